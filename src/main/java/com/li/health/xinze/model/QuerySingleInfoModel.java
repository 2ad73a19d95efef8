/*
 * Holds one information item: counters, flags, a display type, text fields, URLs and two image
 * collections, all exposed through plain getters and setters. The class and its nested
 * ImgListModel implement Serializable, so a filled instance can be written with Java
 * serialization, image lists included. ImagesInfo holds further instances of this same class, so
 * the structure can nest level after level.
 */
package com.li.health.xinze.model;

import java.io.Serializable;
import java.util.List;

public class QuerySingleInfoModel implements Serializable {

    /**
     * Counts default to 0 and booleans to false when never set, so an absent value cannot be told
     * apart from an explicit zero or false.
     */
    private int ApproveCount;
    private boolean IsCollect;
    private int ReviewCount;
    private int Id;
    private boolean IsTop;
    private boolean IsFirst;
    private int DisplayType;
    private String Title;
    private String SubTitle;
    private String Content;
    private String Author;
    private String PublishTime;
    private String ImgUrl;
    private String InfoUrl;
    /**
     * This list refers back to this same class: each element is another QuerySingleInfoModel with
     * all its own fields, including its own ImagesInfo. Code that walks it recursively must stop
     * when a list is null or empty.
     */
    private List<QuerySingleInfoModel> ImagesInfo;
    /**
     * Each element carries its own ImgUrl, Title and Content, separate from the single ImgUrl
     * field of this item.
     */
    private List<ImgListModel> ImgList;
    private String ImgStr;
    private String ContentStr;

    public int getApproveCount() {
        return ApproveCount;
    }

    public void setApproveCount(int approveCount) {
        ApproveCount = approveCount;
    }

    /**
     * The accessor names drop the Is prefix (isCollect, isTop, isFirst) while the fields keep it.
     * Mapping by field name sees IsCollect, while mapping by JavaBeans property sees collect.
     */
    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    public List<QuerySingleInfoModel> getImagesInfo() {
        return ImagesInfo;
    }

    public void setImagesInfo(List<QuerySingleInfoModel> imagesInfo) {
        ImagesInfo = imagesInfo;
    }

    public int getReviewCount() {
        return ReviewCount;
    }

    public void setReviewCount(int reviewCount) {
        ReviewCount = reviewCount;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public boolean isTop() {
        return IsTop;
    }

    public void setTop(boolean top) {
        IsTop = top;
    }

    public boolean isFirst() {
        return IsFirst;
    }

    public void setFirst(boolean first) {
        IsFirst = first;
    }

    public int getDisplayType() {
        return DisplayType;
    }

    public void setDisplayType(int displayType) {
        DisplayType = displayType;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public List<ImgListModel> getImgList() {
        return ImgList;
    }

    public void setImgList(List<ImgListModel> imgList) {
        ImgList = imgList;
    }

    public String getImgStr() {
        return ImgStr;
    }

    public void setImgStr(String imgStr) {
        ImgStr = imgStr;
    }

    public String getContentStr() {
        return ContentStr;
    }

    public void setContentStr(String contentStr) {
        ContentStr = contentStr;
    }

    public String getInfoUrl() {
        return InfoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        InfoUrl = infoUrl;
    }

    /**
     * Must stay Serializable. Java serialization of a QuerySingleInfoModel with a non-empty
     * ImgList writes each element, and a non-serializable element type would make writeObject
     * throw NotSerializableException.
     */
    public static class ImgListModel implements Serializable {

        private String ImgUrl;
        private String Title;
        private String Content;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }
    }

    private class TagListModel {
    }
}
