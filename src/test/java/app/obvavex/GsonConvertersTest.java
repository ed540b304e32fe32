/*
 * Checks that GsonConverterFactory, built over a default Gson, reads a JSON reply into a bean with
 * a nested list, and writes a request bean as a JSON body. Both tests call the converters
 * directly, without Retrofit, passing empty annotation arrays and a null Retrofit.
 */
package app.obvavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.LoginBean;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;

@RunWith(RobolectricTestRunner.class)
public class GsonConvertersTest {
    private final GsonConverterFactory factory = GsonConverterFactory.create(new Gson());

    @Test
    public void replyBodyIsReadIntoBeanWithNestedList() throws Exception {
        @SuppressWarnings("unchecked")
        Converter<ResponseBody, BookListBean> converter = (Converter<ResponseBody, BookListBean>)
                factory.responseBodyConverter(BookListBean.class, new Annotation[0], null);
        // code arrives as the string "200" and pages as a number. The test expects success() to
        // hold for that code and the list to keep its order.
        String json = "{\"code\":\"200\",\"msg\":\"ok\",\"pages\":3,"
                + "\"data\":[{\"bookId\":\"7\",\"bookName\":\"小王子\"},{\"bookId\":\"9\",\"bookName\":\"西游记\"}]}";

        BookListBean bean = converter.convert(ResponseBody.create(json, MediaType.parse("application/json")));

        assertTrue(bean.success());
        assertEquals(3, bean.pages);
        assertEquals(2, bean.data.size());
        assertEquals("西游记", bean.data.get(1).bookName);
    }

    @Test
    public void requestBeanIsWrittenAsJsonBody() throws Exception {
        @SuppressWarnings("unchecked")
        Converter<LoginBean, RequestBody> converter = (Converter<LoginBean, RequestBody>)
                factory.requestBodyConverter(LoginBean.class, new Annotation[0], new Annotation[0], null);

        RequestBody body = converter.convert(new LoginBean("13800000000", "密码"));
        Buffer sink = new Buffer();
        body.writeTo(sink);

        // Type and subtype are compared separately, so a charset parameter on the media type does
        // not fail the test.
        assertEquals("application", body.contentType().type());
        assertEquals("json", body.contentType().subtype());
        // The body is parsed back rather than compared as a string, so field order and the way
        // non-ASCII text is escaped do not matter.
        JsonObject sent = new Gson().fromJson(sink.readUtf8(), JsonObject.class);
        assertEquals("13800000000", sent.get("loginNo").getAsString());
        assertEquals("密码", sent.get("passwd").getAsString());
    }
}
