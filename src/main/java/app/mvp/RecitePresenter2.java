package app.mvp;

import app.base.BasePresenter;

/**
 * Pairs ReciteView2 with ReciteModel; subclasses hold the actual request logic.
 */
public abstract class RecitePresenter2 extends BasePresenter<ReciteView2, ReciteModel> {

}
