/*
 * Holds one page of special topics: paging info plus a list of PagingData entries. Each entry has
 * a title, description, image, counts, a list of InfoTypeModel values and a list of Tag entries.
 * The @SerializedName annotations let Gson fill the camel-case outer fields from the JSON keys
 * PagingInfo and PagingData.
 */
package com.li.health.xinze.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialListModel {

    /**
     * Renaming this field is harmless because Gson reads the annotation's key instead. Changing
     * the string, however, changes which JSON key fills it.
     */
    @SerializedName("PagingInfo")
    private PagingInfoMode pagingInfoMode;
    @SerializedName("PagingData")
    private List<PagingData> pagingDataList;

    public List<PagingData> getPagingDataList() {
        return pagingDataList;
    }

    public void setPagingDataList(List<PagingData> pagingDataList) {
        this.pagingDataList = pagingDataList;
    }

    public PagingInfoMode getPagingInfoMode() {
        return pagingInfoMode;
    }

    public void setPagingInfoMode(PagingInfoMode pagingInfoMode) {
        this.pagingInfoMode = pagingInfoMode;
    }

    /**
     * This is a non-static inner class, as is Tag, so instances created with new need an enclosing
     * SpecialListModel and each holds a reference to it.
     */
    public class PagingData {

        private String Description;
        private String ImgUrl;
        /**
         * InfoCount and ReviewCount are Strings here, not ints, so callers must parse them before
         * doing arithmetic. A null or non-numeric value makes Integer.parseInt throw.
         */
        private String InfoCount;
        private int SubjectId;
        private String Title;
        private String ReviewCount;
        /**
         * Both lists stay null until they are set.
         */
        private List<InfoTypeModel> InfoTypeList;
        private List<Tag> TagList;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getInfoCount() {
            return InfoCount;
        }

        public void setInfoCount(String InfoCount) {
            this.InfoCount = InfoCount;
        }

        public List<InfoTypeModel> getInfoTypeList() {
            return InfoTypeList;
        }

        public void setInfoTypeList(List<InfoTypeModel> infoTypeList) {
            InfoTypeList = infoTypeList;
        }

        public int getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(int SubjectId) {
            this.SubjectId = SubjectId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getReviewCount() {
            return ReviewCount;
        }

        public void setReviewCount(String ReviewCount) {
            this.ReviewCount = ReviewCount;
        }

        public List<Tag> getTagList() {
            return TagList;
        }

        public void setTagList(List<Tag> tagList) {
            TagList = tagList;
        }
    }

    public class Tag {
        private String InfoCount;
        /**
         * TagId is a String, unlike the int SubjectId of PagingData, so comparisons must use
         * equals rather than ==.
         */
        private String TagId;
        private String TagName;

        public String getInfoCount() {
            return InfoCount;
        }

        public void setInfoCount(String infoCount) {
            InfoCount = infoCount;
        }

        public String getTagId() {
            return TagId;
        }

        public void setTagId(String tagId) {
            TagId = tagId;
        }

        public String getTagName() {
            return TagName;
        }

        public void setTagName(String tagName) {
            TagName = tagName;
        }
    }

}
