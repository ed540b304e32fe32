/*
 * Builds a PUT request for a local file, with a content type guessed from its name, and sends it
 * on OkHttp's own threads without waiting. The only state is the endpoint and one shared client.
 */
package app.common;

import android.util.Log;

import com.torletia.parent.app.App;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to the object store under an object key (e.g. header/parent/{MD5}/avatar.png),
 * the way an OSS PutObject does: an HTTP PUT of the file's bytes to endpoint + key. Here the
 * endpoint is the app's own server, and the request carries the saved token.
 */
public class OssManager {

    public static final String TAG = "OssManager";

    public final String endpoint;
    /**
     * One client for every upload, so connections and threads are shared.
     */
    public final OkHttpClient client = new OkHttpClient();

    public OssManager(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Starts the upload of the local file at path as objectKey and returns at once. The outcome
     * is only logged: the callers tell the server the new key right away.
     */
    public void upload(String objectKey, String path) {
        File file = new File(path);
        // Guessed from the file extension, e.g. image/jpeg for a .jpg name; an unknown extension
        // falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        Request request = new Request.Builder()
                .url(endpoint + objectKey)
                .header("token", App.getSavedToken())
                .put(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "upload " + objectKey + " failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.d(TAG, "upload " + objectKey + ": HTTP " + response.code());
                // Closing the response returns its connection to the client; the body is never
                // read.
                response.close();
            }
        });
    }
}
