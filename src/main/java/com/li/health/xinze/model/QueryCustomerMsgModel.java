/*
 * Holds one page of message rows as a list of the nested PagingDataBean, alongside a
 * QuerySelfTestModel.PagingInfoBean. The beans only store and return values.
 */
package com.li.health.xinze.model;

import java.util.List;

public class QueryCustomerMsgModel {

    /**
     * Paging uses QuerySelfTestModel.PagingInfoBean, which adds nothing to the PagingInfoMode used
     * by the other paged models.
     */
    private QuerySelfTestModel.PagingInfoBean PagingInfo;
    private List<PagingDataBean> PagingData;

    public QuerySelfTestModel.PagingInfoBean getPagingInfo() {
        return PagingInfo;
    }

    public void setPagingInfo(QuerySelfTestModel.PagingInfoBean PagingInfo) {
        this.PagingInfo = PagingInfo;
    }

    public List<PagingDataBean> getPagingData() {
        return PagingData;
    }

    public void setPagingData(List<PagingDataBean> PagingData) {
        this.PagingData = PagingData;
    }

    /**
     * Static nested, so a PagingDataBean can be created with new PagingDataBean() without any
     * outer QueryCustomerMsgModel instance.
     */
    public static class PagingDataBean {

        private String Description;
        /**
         * MsgType and ReferenceId are independent ints; nothing here links a given MsgType value
         * to a ReferenceId value.
         */
        private int MsgType;
        private int ReferenceId;
        /**
         * InDate is kept as a raw String with no parsing or format check.
         */
        private String InDate;
        /**
         * Status and StatusName are set separately, so changing the code does not update the name.
         */
        private int Status;
        private String StatusName;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String statusName) {
            StatusName = statusName;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getMsgType() {
            return MsgType;
        }

        public void setMsgType(int MsgType) {
            this.MsgType = MsgType;
        }

        public int getReferenceId() {
            return ReferenceId;
        }

        public void setReferenceId(int ReferenceId) {
            this.ReferenceId = ReferenceId;
        }

        public String getInDate() {
            return InDate;
        }

        public void setInDate(String InDate) {
            this.InDate = InDate;
        }
    }
}
