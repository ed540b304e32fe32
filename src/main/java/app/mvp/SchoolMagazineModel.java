package app.mvp;

import app.base.BaseModel;
import com.torletia.parent.bean.SchoolMagazine;
import h.a.a.b.o_2;

/**
 * Fetches the school magazine data for the given user.
 */
public interface SchoolMagazineModel extends BaseModel {

    o_2<SchoolMagazine> schoolMagazine(String userId);
}
