/*
 * Abstract presenter pairing ParentBeanView with ParentModel, whose subclasses implement the
 * parent-info load and the header update.
 */
package app.mvp;

import com.torletia.parent.bean.ChangeHeaderBean;

import app.base.BasePresenter;

public abstract class ParentPresenter extends BasePresenter<ParentBeanView, ParentModel> {

    public abstract void loadParentInfo(String bean);

    public abstract void updateHeaderRequest(ChangeHeaderBean bean);
}
