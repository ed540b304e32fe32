/*
 * Model contract turning a GetChineseHomeworkBean request into an Observable that emits a
 * ReciteTaskList.
 */
package app.mvp;

import app.base.BaseModel;
import com.torletia.parent.bean.GetChineseHomeworkBean;
import com.torletia.parent.bean.ReciteTaskList;
import io.reactivex.rxjava3.core.Observable;

public interface ReciteModel extends BaseModel {

    Observable<ReciteTaskList> getReciteTask(GetChineseHomeworkBean bean);
}
