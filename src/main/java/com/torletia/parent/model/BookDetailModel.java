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
import h.a.a.b.o_2;

/**
 * Book detail calls: comments, support, student rewards and the detail itself.
 */
public class BookDetailModel implements NoteApi {

    /**
     * Adding "" to the client type sends it as a String, so a null becomes "null"; getBookDetail
     * and noteRewardStudent skip this conversion.
     */
    @Override
    public o_2<BaseResponse> comment(CommentBean commentBean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .comment(ApiClient.getCacheControl(), App.getClientType() + "", commentBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public o_2<BookDetailBean> getBookDetail(String kid, String bookId) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getBookDetail(ApiClient.getCacheControl(), App.getClientType(), kid, bookId)
                .map(bean -> bean)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public o_2<BaseResponse> noteRewardStudent(NoteRewardStudentBean ro) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .noteRewardStudent(ApiClient.getCacheControl(), App.getClientType(), ro)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * This uses the same string conversion as comment; change both together if the client type
     * parameter changes.
     */
    @Override
    public o_2<BaseResponse> support(SupportBean ro) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .support(ApiClient.getCacheControl(), App.getClientType() + "", ro)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
