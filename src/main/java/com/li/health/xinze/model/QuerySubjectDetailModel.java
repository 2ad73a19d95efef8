package com.li.health.xinze.model;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one special subject: its header, whether the customer follows it, and its info items
 * grouped by info type (one tab each).
 */
public class QuerySubjectDetailModel {

    private boolean IsAttention;
    private String Title;
    private String ImgUrl;
    private String Description;
    private List<InfoTypeListBean> InfoTypeList;

    /**
     * true when the customer already follows this subject.
     */
    public boolean isAttention() {
        return IsAttention;
    }

    public String getTitle() {
        return Title;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getDescription() {
        return Description;
    }

    public List<InfoTypeListBean> getInfoTypeList() {
        return InfoTypeList;
    }

    /**
     * The info items of one info type. Serializable, because SpecialActivity hands it to its page
     * fragment in a Bundle.
     */
    public static class InfoTypeListBean implements Serializable {

        private String InfoTypeName;
        private List<QueryInfoListModel.InfoListModel> InfoList;

        public String getInfoTypeName() {
            return InfoTypeName;
        }

        public List<QueryInfoListModel.InfoListModel> getInfoList() {
            return InfoList;
        }
    }
}
