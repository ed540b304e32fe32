/*
 * Requests the school magazine for a request string and passes the SchoolMagazine reply to
 * mView.returnSchoolMagazine.
 */
package app.presenter;

import com.torletia.parent.bean.SchoolMagazine;

import app.mvp.SchoolMagazinePresenter;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class MagazinePresenter extends SchoolMagazinePresenter {

    @Override
    public void loadSchoolMagazine(String request) {

        mRxManage.add(mModel.schoolMagazine(request)
                .subscribeWith(new ProgressSubscriber<SchoolMagazine>(mContext, false) {

                    @Override
                    public void _onNext(SchoolMagazine schoolMagazine) {
                        mView.returnSchoolMagazine(schoolMagazine);
                    }

                    @Override
                    public void _onError(String message) {
                        // Only a fixed text is logged here. The error message is dropped, and
                        // neither stopLoading nor showErrorTip is called.
                        LogUtils.d("请求失败");
                    }
                }));
    }
}
