/*
 * Wraps one string field, ImgBase64Str, reached through getImgStr and setImgStr.
 */
package com.li.health.xinze.model.send;

public class UploadPictureSend {
    private String ImgBase64Str;
    public String getImgStr() {
        return ImgBase64Str;
    }

    public void setImgStr(String imgStr) {
        ImgBase64Str = imgStr;
    }
}
