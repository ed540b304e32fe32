package app.mvp;

import app.base.BasePresenter;

/**
 * Pairs ProductDetailsView with ProductDetailsModel2; subclasses fetch the details.
 */
public abstract class ProductDetailsPresenter extends BasePresenter<ProductDetailsView, ProductDetailsModel2> {

}
