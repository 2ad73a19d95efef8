package com.li.health.xinze.model;

/**
 * The answer of the same Img/Picture/UploadPicture endpoint as UploadPictureBean, under the name
 * uploadAvatar uses.
 */
public class PictureModel extends UploadPictureBean {
}
