/*
 * Holds one information article: titles, author, content, images, tags, counts and dates, plus a
 * list of related articles of the same type. Every field has a plain getter and setter with no
 * checks, so values arrive exactly as set, and lists and strings stay null until assigned.
 */
package com.li.health.xinze.model;

import java.util.List;

public class InfoModel {
    private String AuditDate;
    private String AuditDateStr;
    private String Author;
    /**
     * ClickCount and ReviewCount are strings, so callers parse them before any arithmetic and must
     * allow for null.
     */
    private String ClickCount;
    /**
     * Content and ContentStr are stored independently, and setting one does not change the other.
     */
    private String Content;
    private String ContentStr;
    /**
     * DisplayType is an int that defaults to 0 when never set; this class gives it no meaning of
     * its own.
     */
    private int DisplayType;
    private String Id;
    /**
     * ImgList, ImgStr and ImgUrl are three separate image fields kept side by side, with no link
     * between them.
     */
    private List<ImgInfoModel> ImgList;
    private String ImgStr;
    private String ImgUrl;
    private String InfoTagNameStr;
    private String InfoUrl;
    /**
     * IsFirst is the only boolean and is read through isFirst(), while IsTop, though flag-like, is
     * a string.
     */
    private boolean IsFirst;
    private String IsTop;
    private String PublishTime;
    /**
     * RelatedInfoList holds further InfoModel objects, each of which can carry its own related
     * list, so a full walk goes as deep as the data nests.
     */
    private List<InfoModel> RelatedInfoList;
    private String ReviewCount;
    private String SubTitle;
    /**
     * TagNameList is a list of plain strings, while InfoTagNameStr holds tag names as one string;
     * neither is built from the other here.
     */
    private List<String> TagNameList;
    private String Title;

    public String getAuditDate() {
        return AuditDate;
    }

    public void setAuditDate(String auditDate) {
        AuditDate = auditDate;
    }

    public String getAuditDateStr() {
        return AuditDateStr;
    }

    public void setAuditDateStr(String auditDateStr) {
        AuditDateStr = auditDateStr;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getClickCount() {
        return ClickCount;
    }

    public void setClickCount(String clickCount) {
        ClickCount = clickCount;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getContentStr() {
        return ContentStr;
    }

    public void setContentStr(String contentStr) {
        ContentStr = contentStr;
    }

    public int getDisplayType() {
        return DisplayType;
    }

    public void setDisplayType(int displayType) {
        DisplayType = displayType;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public List<ImgInfoModel> getImgList() {
        return ImgList;
    }

    public void setImgList(List<ImgInfoModel> imgList) {
        ImgList = imgList;
    }

    public String getImgStr() {
        return ImgStr;
    }

    public void setImgStr(String imgStr) {
        ImgStr = imgStr;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getInfoTagNameStr() {
        return InfoTagNameStr;
    }

    public void setInfoTagNameStr(String infoTagNameStr) {
        InfoTagNameStr = infoTagNameStr;
    }

    public String getInfoUrl() {
        return InfoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        InfoUrl = infoUrl;
    }

    public boolean isFirst() {
        return IsFirst;
    }

    public void setFirst(boolean first) {
        IsFirst = first;
    }

    public String getIsTop() {
        return IsTop;
    }

    public void setIsTop(String isTop) {
        IsTop = isTop;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public List<InfoModel> getRelatedInfoList() {
        return RelatedInfoList;
    }

    public void setRelatedInfoList(List<InfoModel> relatedInfoList) {
        RelatedInfoList = relatedInfoList;
    }

    public String getReviewCount() {
        return ReviewCount;
    }

    public void setReviewCount(String reviewCount) {
        ReviewCount = reviewCount;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public List<String> getTagNameList() {
        return TagNameList;
    }

    public void setTagNameList(List<String> tagNameList) {
        TagNameList = tagNameList;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
