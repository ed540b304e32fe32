package com.torletia.parent.ui.feature.news.presenter;

import com.torletia.parent.bean.GetNewsBean;
import com.torletia.parent.bean.NewsBean;
import com.torletia.parent.ui.feature.news.contract.NewsContract;

import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class NewsPresenter extends NewsContract.Presenter {

    @Override
    public void newsListRequest(GetNewsBean bean) {

        // The subscription is added to mRxManage. On success the list goes to returnNewsList; on
        // failure the message is logged and handed to showErrorTip.
        mRxManage.add((mModel.getEducationNewsList(bean)).subscribeWith(new ProgressSubscriber<NewsBean>(mContext, false) {
            @Override
            public void _onError(String s) {
                LogUtils.d("请求失败" + s);
                mView.showErrorTip(s);
            }

            @Override
            public void _onNext(NewsBean bean) {
                mView.returnNewsList(bean);

            }
        }));
    }
}
