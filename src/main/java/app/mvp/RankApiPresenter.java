package app.mvp;

import app.base.BasePresenter;

/**
 * Pairs RankApiView with RankApiModel; subclasses issue the four ranking queries.
 */
public abstract class RankApiPresenter extends BasePresenter<RankApiView, RankApiModel> {

}
