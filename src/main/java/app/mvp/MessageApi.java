package app.mvp;

import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MessageBean;

import app.base.BaseModel;
import h.a.a.b.o_2;

public interface MessageApi extends BaseModel {
    /**
     * Takes a request bean describing which messages to load.
     */
    o_2<MessageBean> getMessageList(GetMessageBean getMessageBean);
}
