/*
 * Abstract presenter pairing SchoolMagazineView with SchoolMagazineModel for one load keyed by a
 * string.
 */
package app.mvp;

import app.base.BasePresenter;

public abstract class SchoolMagazinePresenter extends BasePresenter<SchoolMagazineView, SchoolMagazineModel> {

    public abstract void loadSchoolMagazine(String request);
}
