package app.mvp;

import app.base.BasePresenter;

/**
 * Pairs ForgetPasswordView with ForgetPasswordModel; subclasses send the reset request.
 */
public abstract class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView, ForgetPasswordModel> {

}
