/*
 * Collects process-wide string keys: event names, a key for a web address, and aliases for the
 * reward screens. It also holds the two storage permissions as one array and a shared counter. The
 * permission array is final, but every other field is static and not final, so any code can
 * reassign it at run time.
 */
package app.config;

import android.Manifest;

public class Constants {

    /**
     * Keeps the two storage permissions in one String[] so they can be handed over together
     * wherever an array of permissions is expected.
     */
    public static class PermissionConstants {
        /**
         * The reference is final, but the array's elements can still be overwritten by any caller.
         */
        public static final String[] STORAGE_PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
    public static  String ZAN_TAG="ZAN";
    public static  String ZAN_NAME_TAG="ZANNAME";
    /**
     * A single static value shared by the whole process, starting at 0 when the class is loaded.
     */
    public static int counter = 0;  // 声明一个计数器变量并初始化为0

    public static  String AGREE_EVENT="agree";//同意
    public static  String AGREE_PROTOCOL_EVENT="agree_protocol";//同意协议
    public static  String AWARD_NUM_EVENT="awardNum";//奖励数
    public static  String BEAN_COUNT_EVENT="beancount";//蜜豆数
    public static  String SHARE_CONTENT_EVENT="share_content";//分享内容
    public static  String NOTE_AWARD_EVENT="note_award";//写笔记奖励
    public static  String REFRESH_BEAN_COUNT_EVENT="refresh_beancount";//刷新蜜豆数
    public static  String UPDATE_HEADER_EVENT="update_header";//刷新头部
    public static  String ORDER_CANCEL_EVENT="order_cancel_0";
    public static  String REFRESH_ORDER_EVENT="refresh_order";
    public static  String CHINESE_HOMEWORK_AWARD_EVENT="chineseHomework_award";
    public static  String CHARGE_SUCCEED_EVENT="charge_succeed";
    public static  String HIDE_SOFT_EVENT="hideSoft";
    public static  String SUPPORT_ZAN_BOOK_DETAIL_EVENT="support_zan_bookdetail";
    public static  String NOTE_REPLY_BOOK_DETAIL_EVENT="note_reply_bookdetail";
    public static  String SHARE_CONTENT_BOOK_DETAIL_EVENT="share_content_bookdetail";
    public static  String STOP_ANIM_TOP_EVENT="stop_anim_top";
    public static String NOTE_REPLY_EVENT = "note_reply";
    public static String PAY_SUCCESS_EVENT = "pay_success";
    public static String BIND_SUCCEED_EVENT = "bind_succeed";

    public static  String H5_URL_KEY="H5_URL";
    /**
     * Copies the value H5_URL_KEY has at class initialization. Neither field is final, so
     * reassigning one later leaves the other unchanged; the same holds for the aliases below.
     */
    public static  String WEB_URL=H5_URL_KEY;//网页地址

    // The reward dialogs' names for the keys above: the bean options HomePageFragment caches, the
    // balance it saves, and the events the reward screens subscribe to.
    public static  String BEAN_OPTIONS=AWARD_NUM_EVENT;
    public static  String TOTAL_BEANS=BEAN_COUNT_EVENT;
    public static  String REWARD_STUDENT=CHINESE_HOMEWORK_AWARD_EVENT;
    public static  String NOTE_REWARD_STUDENT=NOTE_AWARD_EVENT;

}
