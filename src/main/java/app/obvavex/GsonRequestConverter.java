/*
 * Serializes a value into an application/json request body with the Gson adapter it is given.
 */
package app.obvavex;

import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class GsonRequestConverter<T> implements Converter<T, RequestBody> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public GsonRequestConverter( Gson gson,  TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert( T value) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the JsonWriter and the OutputStreamWriter beneath it into the in-memory
        // buffer; reading the bytes before this could leave written characters behind, so the
        // UTF-8 body would be cut short.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }


}
