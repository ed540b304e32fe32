/*
 * View callback receiving the ReciteTaskList that ReciteModel.getReciteTask emits.
 */
package app.mvp;

import app.base.BaseView;
import com.torletia.parent.bean.ReciteTaskList;

public interface ReciteView2 extends BaseView {

    void returnReciteTask(ReciteTaskList data);
}
