/*
 * Abstract presenter for MessageView and MessageApi; loadMessageList takes getMessageList's bean.
 */
package app.mvp;

import com.torletia.parent.bean.GetMessageBean;

import app.base.BasePresenter;

public abstract class MessagePresenter extends BasePresenter<MessageView, MessageApi> {

    public abstract void loadMessageList(GetMessageBean bean);
}
