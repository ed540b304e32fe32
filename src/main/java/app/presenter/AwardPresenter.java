/*
 * Runs the home screen's network requests: award counts, award submission, bean count, two banner
 * slots, hot books, reading-time submission and the child list. Each method asks mModel for one
 * stream, subscribes a ProgressSubscriber, registers it with mRxManage and forwards a success to
 * the matching return method on mView. Error handling differs. loadAwardNumNew shows and logs the
 * message. award2 shows it and then stops loading. Every other method only calls stopLoading, so
 * those failures never reach showErrorTip.
 */
package app.presenter;

import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.AwardBean;
import com.torletia.parent.bean.AwardBeanConfig;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.GetTimeBean;
import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.Statistic;

import java.util.List;

import app.mvp.HomePresenter;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class AwardPresenter extends HomePresenter {

    @Override
    public void loadAwardNumNew(Object requstBody) {
        // The request body is passed through as an untyped Object. On error this method shows and
        // logs the message but does not call stopLoading.
        mRxManage.add(mModel.awardNumNew(requstBody)
                .subscribeWith(new ProgressSubscriber<AwardBeanConfig>(mContext, false) {

                    @Override
                    public void _onNext(AwardBeanConfig awardBeanConfig) {
                        mView.returnAwardNumNew(awardBeanConfig);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }

    @Override
    public void award2(AwardBean bean) {
        // Success hands over the raw BaseResponse, and no result code is checked here; the view
        // gets it as received.
        mRxManage.add(mModel.award(bean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.returnAward(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        // The tip is shown before loading stops; neither step is logged here.
                        mView.showErrorTip(message);
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void loadBeanCount(String userId) {
        // Only success reaches returnBeanCount. A failure just ends loading and drops the message.
        mRxManage.add(mModel.getBeanCount(userId)
                .subscribeWith(new ProgressSubscriber<BeanCount>(mContext, false) {

                    @Override
                    public void _onNext(BeanCount beanCount) {
                        mView.returnBeanCount(beanCount);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void loadADBanner(int position, String type) {
        // Makes the same appPromote call as loadHomeBanner and differs only in the view callback.
        mRxManage.add(mModel.appPromote(position, type)
                .subscribeWith(new ProgressSubscriber<BaseResponse<List<AppPromote>>>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse<List<AppPromote>> baseResponse) {
                        // The whole BaseResponse, list included, goes to the view without being
                        // unwrapped.
                        mView.returnADBanner(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void loadHomeBanner(int position, String type) {
        // Shares appPromote with loadADBanner but delivers the result to returnHomeBanner.
        mRxManage.add(mModel.appPromote(position, type)
                .subscribeWith(new ProgressSubscriber<BaseResponse<List<AppPromote>>>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse<List<AppPromote>> baseResponse) {
                        // Same stream type as loadADBanner, so the two banner slots differ only in
                        // which return method receives the reply.
                        mView.returnHomeBanner(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void loadHotPushBook(String requestBody) {
        // The request body arrives as a ready-made String and is handed to getHotPushBook
        // directly.
        mRxManage.add(mModel.getHotPushBook(requestBody)
                .subscribeWith(new ProgressSubscriber<HotBookList>(mContext, false) {

                    @Override
                    public void _onNext(HotBookList bookBeans) {
                        mView.returnHotPushBook(bookBeans);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));

    }

    @Override
    public void submitTime(GetTimeBean bean) {
        // The GetTimeBean is sent through setTime, and the reply comes back as a Statistic for
        // returnTimeResult.
        mRxManage.add(mModel.setTime(bean)
                .subscribeWith(new ProgressSubscriber<Statistic>(mContext, false) {

                    @Override
                    public void _onNext(Statistic statistic) {
                        mView.returnTimeResult(statistic);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void myChildRequest(String prentId) {
        // The id is passed to getMyChild exactly as received.
        mRxManage.add(mModel.getMyChild(prentId)
                .subscribeWith(new ProgressSubscriber<MyChildBean>(mContext, false) {

                    @Override
                    public void _onNext(MyChildBean myChildBean) {
                        mView.returnMyChild(myChildBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }
}
