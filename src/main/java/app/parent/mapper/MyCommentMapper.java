/*
 * RxJava Function that casts each item to MyVideoCommentBean, calls
 * MyCommentModel.identityVideoComment and returns the same instance, which is the type
 * CommentModel emits.
 */
package app.parent.mapper;

import com.torletia.parent.bean.MyVideoCommentBean;
import com.torletia.parent.model.MyCommentModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应流转换
 */
public final class MyCommentMapper implements Function {
    public static final MyCommentMapper INSTANCE = new MyCommentMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        // An item of a different type throws ClassCastException, which an RxJava map delivers to
        // onError.
        MyVideoCommentBean response = (MyVideoCommentBean) o;
        MyCommentModel.identityVideoComment(response);
        return response;
    }
}
