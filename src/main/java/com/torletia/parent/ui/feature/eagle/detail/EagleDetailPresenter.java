/*
 * Starts the model's requests and passes each successful result to the view. Each subscription is
 * added to mRxManage. Failures are only written to the log.
 */
package com.torletia.parent.ui.feature.eagle.detail;

import com.torletia.parent.bean.EagleDetail;
import com.torletia.parent.bean.EagleDetailBean;
import com.torletia.parent.bean.PlayCountBean;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class EagleDetailPresenter extends EagleDetailContract.Presenter {


    public void getEagleDetail(EagleDetailBean eagleDetailBean) {
        // The ProgressSubscriber is created with false. On success the detail goes to
        // returnEagleDetail; on error only "请求失败" is logged, so the view is never told of the
        // failure.
        mRxManage.add((mModel.getEagleDetail(eagleDetailBean).subscribeWith(new ProgressSubscriber<EagleDetail>(mContext, false) {
            @Override
            public void _onNext(EagleDetail eagleDetail) {
                mView.returnEagleDetail(eagleDetail);
            }

            @Override
            public void _onError(String msg) {
                LogUtils.d("请求失败");

            }
        })));

    }

    /**
     * Reports a view count through getPlayCount; the response goes to returnPlayCount, and an
     * error is only logged.
     */
    public void setPlayCount(PlayCountBean playCountBean) {
        mRxManage.add((mModel.getPlayCount(playCountBean).subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse data) {
                mView.returnPlayCount(data);
            }

            @Override
            public void _onError(String msg) {
                LogUtils.d("请求失败");

            }
        })));
    }
}
