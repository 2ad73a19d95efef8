package com.li.health.xinze.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of an info list (M/Data/QueryInfo and M/Data/QueryMyInfo). QueryInfo's page is read
 * from InfoList, QueryMyInfo's from PagingData; the banners in ADList come with the first page.
 */
public class QueryInfoListModel {

    private List<BannerList> ADList;
    private List<InfoListModel> InfoList;
    private List<InfoListModel> PagingData;
    private int PageCount;

    public List<BannerList> getADList() {
        return ADList;
    }

    public List<InfoListModel> getInfoList() {
        return InfoList;
    }

    public List<InfoListModel> getPagingData() {
        return PagingData;
    }

    public int getPageCount() {
        return PageCount;
    }

    /**
     * One banner. InfoId is 0 when the banner opens LinkUrl instead of an info item.
     */
    public static class BannerList {

        private String Title;
        private String ImgUrl;
        private int InfoId;
        private String LinkUrl;

        public String getTitle() {
            return Title;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public int getInfoId() {
            return InfoId;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }

    /**
     * One info item: the fields of a search result (Id, Title, SubTitle, ImgUrl, InfoUrl,
     * ReviewCount, DisplayType, ResultType, ImgList, VideoUrl, ...) plus the tag names, the
     * description and the subject id of a followed subject. Serializable through
     * SearchBean.ResultListBean, so it can travel in an Intent or Bundle.
     */
    public static class InfoListModel extends SearchBean.ResultListBean {

        private List<String> LableList;
        private String Description;
        private int SubjectId;

        public List<String> getLableList() {
            return LableList;
        }

        public String getDescription() {
            return Description;
        }

        public int getSubjectId() {
            return SubjectId;
        }

        /**
         * One image of an info item. Serializable, because it travels inside InfoListModel.
         */
        public static class ImgListModel implements Serializable {

            private String ImgUrl;

            public String getImgUrl() {
                return ImgUrl;
            }
        }
    }
}
