/*
 * Fetches a user's unread video comments by sending a GetMessageBean to getUnreadComments, through
 * an identity map and the shared scheduler transformer.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MyVideoCommentBean;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;
import app.mvp.CommentModel;

import io.reactivex.rxjava3.core.Observable;

public class MyCommentModel implements CommentModel {

  @Override
  public Observable<MyVideoCommentBean> getCommentMessage(GetMessageBean body) {
    // Takes the same GetMessageBean type as MessageModel.getMessageList but calls a different
    // endpoint.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getUnreadComments(ApiClient.getCacheControl(), App.getClientType(), body)
        .map(myVideoCommentBean -> myVideoCommentBean)
        .compose(SchedulerTransformers.applySchedulers());
  }

  /**
   * The pass-through step of MyCommentMapper: hands the response on unchanged, as the map step
   * above does.
   */
  public static MyVideoCommentBean identityVideoComment(MyVideoCommentBean response) {
    return response;
  }

}
