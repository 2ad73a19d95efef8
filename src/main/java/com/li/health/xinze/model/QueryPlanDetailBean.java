/*
 * Extends QueryPlanListBean.PagingDataBean with the detail for one plan: a customer plan id, a
 * double PlanPercent and the plan's items. Each PlanItemListBean holds an item's ids, text and
 * start day. Besides the bare InfoId, it can also carry a whole InfoListModel object.
 */
package com.li.health.xinze.model;

import java.util.List;

public class QueryPlanDetailBean extends QueryPlanListBean.PagingDataBean {

    private int CustomerPlanId;

    /**
     * A double with no range check; nothing here computes it from the items in PlanItemList.
     */
    private double PlanPercent;

    private List<PlanItemListBean> PlanItemList;

    public int getCustomerPlanId() {
        return CustomerPlanId;
    }

    public void setCustomerPlanId(int customerPlanId) {
        CustomerPlanId = customerPlanId;
    }

    public double getPlanPercent() {
        return PlanPercent;
    }

    public void setPlanPercent(double planPercent) {
        PlanPercent = planPercent;
    }

    public List<PlanItemListBean> getPlanItemList() {
        return PlanItemList;
    }

    public void setPlanItemList(List<PlanItemListBean> planItemList) {
        PlanItemList = planItemList;
    }

    /**
     * Static nested, so items can be created without an outer QueryPlanDetailBean.
     */
    public static class PlanItemListBean {

        private int PlanItemId;

        private int PlanId;

        private String Description;

        /**
         * BeginDay is an int and BeginDayStr a separate String; setting one leaves the other
         * untouched.
         */
        private int BeginDay;

        private String BeginDayStr;

        private String TigerTimes;

        /**
         * InfoId and Info are stored separately, so Info may be null while InfoId is set, and
         * nothing here compares InfoId with the Info object.
         */
        private int InfoId;

        private QueryInfoListModel.InfoListModel Info;

        public int getPlanItemId() {
            return PlanItemId;
        }

        public void setPlanItemId(int PlanItemId) {
            this.PlanItemId = PlanItemId;
        }

        public int getPlanId() {
            return PlanId;
        }

        public void setPlanId(int PlanId) {
            this.PlanId = PlanId;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getBeginDay() {
            return BeginDay;
        }

        public void setBeginDay(int BeginDay) {
            this.BeginDay = BeginDay;
        }

        public String getBeginDayStr() {
            return BeginDayStr;
        }

        public void setBeginDayStr(String beginDayStr) {
            BeginDayStr = beginDayStr;
        }

        public String getTigerTimes() {
            return TigerTimes;
        }

        public void setTigerTimes(String TigerTimes) {
            this.TigerTimes = TigerTimes;
        }

        public int getInfoId() {
            return InfoId;
        }

        public QueryInfoListModel.InfoListModel getInfo() {
            return Info;
        }

        public void setInfo(QueryInfoListModel.InfoListModel info) {
            Info = info;
        }

        public void setInfoId(int infoId) {
            InfoId = infoId;
        }
    }

}
