/*
 * Declares one Observable request: getMessageList sends a GetMessageBean and yields a MessageBean.
 */
package app.mvp;

import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MessageBean;

import app.base.BaseModel;
import io.reactivex.rxjava3.core.Observable;

public interface MessageApi extends BaseModel {
    Observable<MessageBean> getMessageList(GetMessageBean getMessageBean);
}
