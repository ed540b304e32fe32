/*
 * Abstract presenter pairing ProductDetailsView with ProductDetailsModel2, whose subclasses
 * implement the map-based details request.
 */
package app.mvp;

import app.base.BasePresenter;

import java.util.Map;

public abstract class ProductDetailsPresenter extends BasePresenter<ProductDetailsView, ProductDetailsModel2> {

    public abstract void detailsRequest(Map<String, Object> map);
}
