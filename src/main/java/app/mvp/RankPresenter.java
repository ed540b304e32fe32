package app.mvp;

import app.base.BasePresenter;

/**
 * Pairs RankView with RankModel; subclasses issue the four ranking queries.
 */
public abstract class RankPresenter extends BasePresenter<RankView, RankModel> {

}
