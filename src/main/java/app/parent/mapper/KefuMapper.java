/*
 * Casts each item to KefuResponse, calls LoginModel.identityKefuResponse and returns the same
 * object downstream.
 */
package app.parent.mapper;

import com.torletia.parent.bean.KefuResponse;
import com.torletia.parent.model.LoginModel;
import io.reactivex.rxjava3.functions.Function;

public final class KefuMapper implements Function {
    /**
     * The class has no fields, so one shared instance serves every stream.
     */
    public static final KefuMapper INSTANCE = new KefuMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        KefuResponse kefuResponse = (KefuResponse) o;
        LoginModel.identityKefuResponse(kefuResponse);
        return kefuResponse;
    }
}
