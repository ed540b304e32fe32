/*
 * Model contract fetching a SchoolMagazine for a user id string, returned as an Observable.
 */
package app.mvp;

import app.base.BaseModel;
import com.torletia.parent.bean.SchoolMagazine;
import io.reactivex.rxjava3.core.Observable;

public interface SchoolMagazineModel extends BaseModel {

    Observable<SchoolMagazine> schoolMagazine(String userId);
}
