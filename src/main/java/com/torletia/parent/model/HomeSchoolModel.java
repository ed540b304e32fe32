/*
 * Fetches the school magazine for one user through getMagazineUrl. The chain is the service, the
 * endpoint, an identity map and the shared scheduler transformer, and nothing is stored between
 * calls.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.SchoolMagazine;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;
import app.mvp.SchoolMagazineModel;

import io.reactivex.rxjava3.core.Observable;

public class HomeSchoolModel implements SchoolMagazineModel {


    @Override
    public Observable<SchoolMagazine> schoolMagazine(String userId) {
        // The client type is sent in String form, exactly as in HomePageModel.schoolMagazine.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getMagazineUrl(ApiClient.getCacheControl(), "" + App.getClientType(), userId)
                .map(schoolMagazine -> schoolMagazine)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The step of HomeSchoolMapper: the magazine is handed on unchanged, as the map step above
     * does.
     */
    public static SchoolMagazine identitySchoolMagazine(SchoolMagazine schoolMagazine) {
        // Returns its argument, so null gives null.
        return schoolMagazine;
    }
}
