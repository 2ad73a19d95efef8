package com.li.health.xinze.model;

import java.util.List;

/**
 * One page of the self tests of a category.
 */
public class QuerySelfTestModel {

    private PagingInfoBean PagingInfo;
    private List<PagingDataBean> PagingData;

    public PagingInfoBean getPagingInfo() {
        return PagingInfo;
    }

    public List<PagingDataBean> getPagingData() {
        return PagingData;
    }

    /**
     * Paging info under the key PagingInfo, the same fields as PagingInfoMode. Also used by
     * QueryCustomerMsgModel, QueryCustomerPlanItemBean and QueryPlanListBean.
     */
    public static class PagingInfoBean extends PagingInfoMode {
    }

    /**
     * One self test. Background is the image shown behind its questions.
     */
    public static class PagingDataBean {

        private int Id;
        private String Title;
        private String Description;
        private String ImgUrl;
        private int AnswerCount;
        private String Background;

        public int getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public String getDescription() {
            return Description;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public int getAnswerCount() {
            return AnswerCount;
        }

        public String getBackground() {
            return Background;
        }
    }
}
