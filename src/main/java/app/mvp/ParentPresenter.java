package app.mvp;

import app.base.BasePresenter;

/**
 * Binds ParentBeanView, not ParentView, to ParentModel; subclasses supply the request logic.
 */
public abstract class ParentPresenter extends BasePresenter<ParentBeanView, ParentModel> {

}
