/*
 * Fetches a page of messages by sending a GetMessageBean to getMessageList. The anonymous map
 * returns its input before the shared scheduler transformer is applied.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MessageBean;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;
import app.mvp.MessageApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class MessageModel implements MessageApi {
    @Override
    public Observable<MessageBean> getMessageList(GetMessageBean body) {
        // Service arguments match the other models; the body goes out unchanged and nothing is
        // cached.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getMessageList(
                ApiClient.getCacheControl(), App.getClientType(), body)
                .map(new Function<MessageBean, MessageBean>() {
                    @Override
                    public MessageBean apply(MessageBean messageBean) {
                        return messageBean;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }
}
