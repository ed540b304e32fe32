/*
 * Single callback taking the MessageBean that getMessageList emits.
 */
package app.mvp;

import com.torletia.parent.bean.MessageBean;

import app.base.BaseView;

public interface MessageView extends BaseView {
    void returnMessage(MessageBean messageBean);
}
