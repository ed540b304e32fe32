package app.mvp;

import app.base.BasePresenter;

/**
 * Pairs HomeView with HomeModel; subclasses issue the home page requests.
 */
public abstract class HomePresenter extends BasePresenter<HomeView, HomeModel> {

}
