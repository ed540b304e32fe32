package app.mvp;

import app.base.BaseModel;
import com.torletia.parent.bean.GetChineseHomeworkBean;
import com.torletia.parent.bean.ReciteTaskList;
import h.a.a.b.o_2;

/**
 * Fetches the recite task list for the homework query held in bean.
 */
public interface ReciteModel extends BaseModel {

    o_2<ReciteTaskList> getReciteTask(GetChineseHomeworkBean bean);
}
