/*
 * Uploads a file with seven text fields as a multipart request to the service's uploadVideo call
 * and returns its BaseResponse as an Observable. Each field string and the file are wrapped in
 * okhttp RequestBody objects with the multipart/form-data media type before the request is made.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.ui.feature.video.contract.UploadContract;

import app.core.App2;
import app.network.ApiClient;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @title   UploadContract 服务器交互操作
 */
public class UploadModel implements UploadContract.Model {

    @Override
    public Observable<BaseResponse> uploadVideo(String lessonId, String uesrId, String isRandom, String type, String costTime, String watchTime, String deviceType, File file) {
        // A null file fails here, before any request is built; the file's bytes are read when the
        // body is written, not when it is created.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes out under the form field name muiltRequest with its own file name, for
        // example clip.mp4 for a file at /sdcard/clip.mp4.
        MultipartBody.Part body = MultipartBody.Part.createFormData("muiltRequest", file.getName(), requestFile);
        RequestBody lessonId1 = RequestBody.create(MediaType.parse("multipart/form-data"),lessonId);
        RequestBody uesrId1 = RequestBody.create(MediaType.parse("multipart/form-data"),uesrId);
        RequestBody isRandom1 = RequestBody.create(MediaType.parse("multipart/form-data"),isRandom);
        RequestBody type1 = RequestBody.create(MediaType.parse("multipart/form-data"),type);
        RequestBody costTime1 = RequestBody.create(MediaType.parse("multipart/form-data"),costTime);
        RequestBody watchTime1 = RequestBody.create(MediaType.parse("multipart/form-data"),watchTime);
        RequestBody deviceType1 = RequestBody.create(MediaType.parse("multipart/form-data"),deviceType);

        // All eight text parts are RequestBody objects, so the call compiles with any two swapped;
        // only their position ties each value to its parameter.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .uploadVideo(ApiClient.getCacheControl(), App.getClientType(), lessonId1,uesrId1,isRandom1,type1,costTime1,watchTime1,deviceType1,body)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }
}
