/*
 * Wraps four note and book calls: posting a comment, reading book details, giving integral to a
 * student and sending support. Each one gets the service from ApiClient with identical arguments,
 * calls a single endpoint, passes the result through an identity map and applies the shared
 * scheduler transformer. The Observable is then returned to the caller. No state is kept between
 * the calls.
 */
package com.torletia.parent.model;

import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import app.mvp.NoteApi;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.BookDetailBean;
import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.SupportBean;
import io.reactivex.rxjava3.core.Observable;

public class BookDetailModel implements NoteApi {

    @Override
    public Observable<BaseResponse> comment(CommentBean commentBean) {
        // Appending "" turns the client type into a String here and in support, while the other
        // two calls pass it as it is returned.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .saveComment(ApiClient.getCacheControl(), App.getClientType() + "", commentBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BookDetailBean> getBookDetail(String kid, String bookId) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getBookInfo(ApiClient.getCacheControl(), App.getClientType(), kid, bookId)
                .map(bean -> bean)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> noteRewardStudent(NoteRewardStudentBean ro) {
        // The method name and the endpoint differ: noteRewardStudent sends its request object to
        // giveIntegral.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .giveIntegral(ApiClient.getCacheControl(), App.getClientType(), ro)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> support(SupportBean ro) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .support(ApiClient.getCacheControl(), App.getClientType() + "", ro)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
