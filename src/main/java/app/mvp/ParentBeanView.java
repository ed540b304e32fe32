/*
 * View callbacks for a loaded ParentBean and for the raw BaseResponse of a header update.
 */
package app.mvp;

import app.base.BaseView;
import app.page.BaseResponse;
import com.torletia.parent.bean.ParentBean;

public interface ParentBeanView extends BaseView {
    void returnParentBean(ParentBean data);

    void returnUpdateHeader(BaseResponse data);
}
