package app.obvavex;

import com.google.gson.stream.JsonWriter;

import e.g.b.e_2;
import e.g.b.x;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class GsonRequestConverter<T> implements Converter<T, RequestBody> {

    public final e_2 gson;
    public final x<T> adapter;
    /**
     * No charset parameter is sent, although the body is always written as UTF-8.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public GsonRequestConverter( e_2 gson,  x<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert( T value) throws IOException {
        k.c_2 buffer = new k.c_2();
        Writer writer = new OutputStreamWriter(buffer.O(), UTF_8);
        JsonWriter jsonWriter = gson.s(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer into the buffer. Reading the buffer before this would give a
        // truncated or empty body.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.S());
    }


}
