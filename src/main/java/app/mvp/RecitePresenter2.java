/*
 * Abstract presenter pairing ReciteView2 with ReciteModel, whose subclasses implement loading
 * recite tasks from a GetChineseHomeworkBean.
 */
package app.mvp;

import com.torletia.parent.bean.GetChineseHomeworkBean;

import app.base.BasePresenter;

public abstract class RecitePresenter2 extends BasePresenter<ReciteView2, ReciteModel> {

    public abstract void loadReciteTask(GetChineseHomeworkBean getChineseHomeworkBean);
}
