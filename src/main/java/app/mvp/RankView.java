/*
 * The same four RankBean callbacks as RankApiView, used as the view type of RankPresenter.
 */
package app.mvp;

import app.base.BaseView;
import com.torletia.parent.bean.RankBean;

public interface RankView extends BaseView {

    void returnRankRead(RankBean data);

    void returnRankAiDou(RankBean data);

    void returnRankScore(RankBean data);

    void returnRankNote(RankBean data);
}
