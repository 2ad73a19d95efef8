/*
 * Plain stand-in for the Weibo SDK's share handler types (com.sina.weibo.sdk.api.share), which
 * ShareActivity, fragment/ShareFragment and WeiboShareActivity implement.
 */
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    /**
     * Receives the result of a Weibo share.
     */
    interface Response {
        void onResponse(BaseResponse baseResponse);
    }
}
