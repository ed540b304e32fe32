/*
 * Parses a whole response body as JSON into the type Retrofit asks for.
 */
package app.obvavex;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final Type type;

    public GsonResponseConverter( Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert( ResponseBody value) throws IOException {
        // The body is read fully into a string first; the finally block closes it even when Gson
        // throws on malformed JSON.
        String response = value.string();
        try {
            return gson.fromJson(response, type);
        }finally {
            value.close();
        }
    }

}
