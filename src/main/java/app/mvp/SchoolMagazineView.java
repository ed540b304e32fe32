/*
 * Single callback taking a SchoolMagazine result.
 */
package app.mvp;

import com.torletia.parent.bean.SchoolMagazine;

import app.base.BaseView;

public interface SchoolMagazineView extends BaseView {
    void returnSchoolMagazine(SchoolMagazine schoolMagazine);
}
