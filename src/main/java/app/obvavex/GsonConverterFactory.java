package app.obvavex;

import e.g.b.e_2;
import e.g.b.x;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson转换工厂
 */
public final class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory create(e_2 gson) {
        return new GsonConverterFactory(gson);
    }


    public final e_2 gson;

    public GsonConverterFactory(e_2 gson) {
        // Rejects null here, so the error shows up when the factory is built, not on the first
        // request.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Resolved once for each method's parameter type and reused for every call. Responses
        // instead pass the raw Type to every convert.
        x<?> adapter = gson.n(e.g.b.b0.a_2.get(type));
        return  new GsonRequestConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseConverter<>(gson, type);
    }
}
