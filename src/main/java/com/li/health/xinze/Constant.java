/*
 * Shared constants and a few mutable static fields. They cover the preference keys for the local
 * data store, request operation names, social-share identifiers and channel names, and integer
 * codes for comment status, review sections, content types and follow types. App reads the Pref
 * keys at startup. CommentListAdapter compares a review's type against HOT_REVIEW_TYPE and
 * NEW_REVIEW_TYPE to choose its section heading.
 */
package com.li.health.xinze;

import com.li.health.xinze.model.ExteaBean;

public class Constant {

    /**
     * Process-wide mutable flag that starts false; being static, it returns to false whenever the
     * process restarts.
     */
    public static boolean isForeground = false;

    /**
     * Mutable static holder that stays null until something assigns it.
     */
    public static ExteaBean KEY_EXTEA;

    /**
     *用户数据本地缓存相关
     */
    public static class Pref
    {
        public static final String KEY_LOGIN_BEAN = "key_login_bean";
        public static final String KEY_IS_FIRST = "key_is_first";
        public static final String KEY_IS_SWITCH = "key_is_switch";
    }

    public static final String SAVED_IMAGE_DIR_PATH = "/mnt/sdcard/xinze/";

    public static final String KEY_KNOWLEDGE_LIST = "QueryInfo";
    public static final String KEY_COLLECTION_ADD = "AddCollectOrAttention";//收藏
    public static final String KEY_COLLECTION_SEL = "CheckCollectOrAttention";
    public static final String KEY_KNOWLEDGE_MY   = "QueryMyInfo";//我的收藏列表
    public static final String KEY_FOLLOW_LIST = "QueryAttention";//获取关注的用户
    public static final String KEY_COLLECTION_LIST = "QueryCollect";//获取收藏

    public static final String KEY_UPDATEMY_AVATAR   = "UploadMyAvatar";
    public static final String KEY_UPDATEMY_CUSTOMER   = "ChangeMyCustomer";


    //微信
    public static final String WEI_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WEI_CHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String WEI_CHAT_CHANNEL = "weixin";

    //QQ
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_CHANNEL = "QQ";

    //新浪微博
    public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
    public static final String SINA_CHANNEL = "weibo";

    //消息推送
    public static boolean KEY_JP = false;

    //请求选择
    public static final int COMMENT_STATUS_UNAPPROVED = 0;//未审核
    public static final int COMMENT_STATUS_APPROVED = 1;//已审核
    public static final int HOT_REVIEW_TYPE = 1;//热门评论
    public static final int NEW_REVIEW_TYPE = 2;//新评论

    //请求选择
    public static final int NEW_TYPE = 3;//最新知识
    //评论列表类型
    /**
     * 优酷视频 1
     */
    public static final int CONTENT_TYPE_CONLLECTION_1 = 1;
    /**
     * 帮助选择 2
     */
    public static final int CONTENT_TYPE_CONLLECTION_2 = 2;

    //关注类型
    public static final int FOLLOW_TYPE_CONLLECTION = 1;
    /**
     * The content and follow codes both start at 1, so the same number means different things
     * depending on which field holds it.
     */
    public static final int FOLLOW_TYPE_FOLLOW = 2;

}
