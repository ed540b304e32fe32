/*
 * Four ranking callbacks that all receive a RankBean, so only the method that is called tells
 * which list arrived.
 */
package app.mvp;

import app.base.BaseView;
import com.torletia.parent.bean.RankBean;

public interface RankApiView extends BaseView {

    void returnRankRead(RankBean data);

    void returnRankAiDou(RankBean data);

    void returnRankScore(RankBean data);

    void returnRankNote(RankBean data);
}
