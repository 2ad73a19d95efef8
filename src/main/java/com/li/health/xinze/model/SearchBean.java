/*
 * Holds one page of search results: a list of ResultListBean rows plus a PageInfoBean with the
 * page counters. Each row mixes classification names, display data and optional media. A row can
 * carry two image collections of different types, ImgList and ImagesInfo. Nothing here filters,
 * sorts or pages data; the class only stores what its setters receive.
 */
package com.li.health.xinze.model;

import java.io.Serializable;
import java.util.List;

public class SearchBean {
    private List<ResultListBean> ResultList;
    private PageInfoBean PageInfo;

    public List<ResultListBean> getResultList() {
        return ResultList;
    }

    public void setResultList(List<ResultListBean> ResultList) {
        this.ResultList = ResultList;
    }

    public PageInfoBean getPageInfo() {
        return PageInfo;
    }

    public void setPageInfo(PageInfoBean PageInfo) {
        this.PageInfo = PageInfo;
    }

    public static class PageInfoBean {

        /**
         * All five counters are independent ints that default to 0. Nothing checks that PageCount
         * agrees with Total and PageSize, or that PageIndex falls inside PageCount.
         */
        private int PageSize;
        private int PageNumber;
        private int Total;
        private int PageIndex;
        private int PageCount;

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageNumber() {
            return PageNumber;
        }

        public void setPageNumber(int PageNumber) {
            this.PageNumber = PageNumber;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }
    }

    /**
     * Implements Serializable, but Java serialization of a row succeeds only if the runtime values
     * in C2Name, C3Name, ImgList and ImagesInfo are serializable too. Otherwise writeObject throws
     * NotSerializableException.
     */
    public static class ResultListBean implements Serializable{

        private int Id;
        private String C1Name;
        /**
         * C2Name and C3Name are typed Object while C1Name is a String. Their getters return
         * whatever was stored, so callers must check the type before casting.
         */
        private Object C2Name;
        private Object C3Name;
        /**
         * ResultType and DisplayType are plain ints that default to 0; no constants or checks here
         * limit their range.
         */
        private int ResultType;
        private boolean IsTop;
        private String ImgUrl;
        private String TagName;
        private String SEOName;
        private String Title;
        private String SubTitle;
        private int ReviewCount;
        private String InfoUrl;
        private int DisplayType;
        /**
         * Uses the image type nested in QueryInfoListModel.InfoListModel, which is a different
         * class from QuerySingleInfoModel.ImgListModel. A list of one type can't be assigned to
         * the other without copying element by element.
         */
        private List<QueryInfoListModel.InfoListModel.ImgListModel> ImgList;
        /**
         * Stays null when absent; no other field here shows whether a row has a video.
         */
        private String VideoUrl;

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }

        public List<QuerySingleInfoModel> getImagesInfo() {
            return ImagesInfo;
        }

        public void setImagesInfo(List<QuerySingleInfoModel> imagesInfo) {
            ImagesInfo = imagesInfo;
        }

        /**
         * Holds full QuerySingleInfoModel objects, each of which may nest further ImagesInfo
         * lists. ImgList, by contrast, has elements of a separate type.
         */
        private List<QuerySingleInfoModel> ImagesInfo;

        public int getReviewCount() {
            return ReviewCount;
        }

        public void setReviewCount(int reviewCount) {
            ReviewCount = reviewCount;
        }

        /**
         * Both isTop/setTop and isIsTop/setIsTop read and write IsTop, so either pair gives the
         * same value.
         */
        public boolean isTop() {
            return IsTop;
        }

        public void setTop(boolean top) {
            IsTop = top;
        }

        public String getInfoUrl() {
            return InfoUrl;
        }

        public void setInfoUrl(String infoUrl) {
            InfoUrl = infoUrl;
        }

        public int getDisplayType() {
            return DisplayType;
        }

        public void setDisplayType(int displayType) {
            DisplayType = displayType;
        }

        public List<QueryInfoListModel.InfoListModel.ImgListModel> getImgList() {
            return ImgList;
        }

        public void setImgList(List<QueryInfoListModel.InfoListModel.ImgListModel> imgList) {
            ImgList = imgList;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getC1Name() {
            return C1Name;
        }

        public void setC1Name(String C1Name) {
            this.C1Name = C1Name;
        }

        public Object getC2Name() {
            return C2Name;
        }

        public void setC2Name(Object C2Name) {
            this.C2Name = C2Name;
        }

        public Object getC3Name() {
            return C3Name;
        }

        public void setC3Name(Object C3Name) {
            this.C3Name = C3Name;
        }

        public int getResultType() {
            return ResultType;
        }

        public void setResultType(int ResultType) {
            this.ResultType = ResultType;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public boolean isIsTop() {
            return IsTop;
        }

        public void setIsTop(boolean IsTop) {
            this.IsTop = IsTop;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getTagName() {
            return TagName;
        }

        public void setTagName(String TagName) {
            this.TagName = TagName;
        }

        public String getSEOName() {
            return SEOName;
        }

        public void setSEOName(String SEOName) {
            this.SEOName = SEOName;
        }
    }
}
