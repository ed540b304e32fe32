/*
 * Binds BaseResponse to a serializable list of BooksRecommendBean recommendations.
 */
package com.torletia.parent.bean;

import app.page.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class BooksRecommendResponse extends BaseResponse<List<BooksRecommendBean>> implements Serializable {
}
