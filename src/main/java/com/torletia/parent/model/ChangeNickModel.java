/*
 * Implements the change-nick contract's model: one call sends a ChangeNickname body to
 * updateNickname and returns the BaseResponse as an Observable with the shared scheduler
 * transformer applied.
 */
package com.torletia.parent.model;

import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChangeNickname;
import com.torletia.parent.ui.feature.mine.contract.ChangeNickContract;
import io.reactivex.rxjava3.core.Observable;

public class ChangeNickModel implements ChangeNickContract.Model {
    @Override
    public Observable<BaseResponse> updateNickname(ChangeNickname changeNickname) {
        // The nickname is not checked here; the bean goes to the service as given.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .updateNickname(ApiClient.getCacheControl(), App.getClientType(), changeNickname)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
