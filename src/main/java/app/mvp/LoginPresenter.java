package app.mvp;

import app.base.BasePresenter;

/**
 * Abstract; subclasses supply the logic for this view and model pair.
 */
public abstract class LoginPresenter extends BasePresenter<LoginView, LoginApi> {
}
