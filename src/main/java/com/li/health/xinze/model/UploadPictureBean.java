package com.li.health.xinze.model;

/**
 * Answer of Img/Picture/UploadPicture: the MD5 under which the server stored the picture.
 */
public class UploadPictureBean {

    private String MD5;

    public String getMD5() {
        return MD5;
    }
}
