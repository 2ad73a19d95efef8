/*
 * Holds one page of plan-item rows as a list of the nested ObjBean, alongside a
 * QuerySelfTestModel.PagingInfoBean for paging. Each ObjBean carries four int ids, several
 * Strings, two boolean flags and a Status int. Every value is stored and returned as given, with
 * no parsing or cross-checks.
 */
package com.li.health.xinze.model;

import java.util.List;

public class QueryCustomerPlanItemBean {

    private QuerySelfTestModel.PagingInfoBean PagingInfo;

    private List<ObjBean> PagingData;

    public QuerySelfTestModel.PagingInfoBean getPagingInfo() {
        return PagingInfo;
    }

    public void setPagingInfo(QuerySelfTestModel.PagingInfoBean pagingInfo) {
        PagingInfo = pagingInfo;
    }

    public List<ObjBean> getPagingData() {
        return PagingData;
    }

    public void setPagingData(List<ObjBean> pagingData) {
        PagingData = pagingData;
    }

    /**
     * Static nested, so rows can be created without an outer QueryCustomerPlanItemBean.
     */
    public static class ObjBean {

        private String PlanName;
        /**
         * DelayTime, TigerTimes, PlanDate and Year are all Strings, so no date or time format is
         * enforced and callers parse them as needed.
         */
        private String DelayTime;
        /**
         * IsRepeat and RepeatCount are set independently; nothing stops RepeatCount from being
         * nonzero while IsRepeat is false.
         */
        private boolean IsRepeat;
        private String Description;
        private int RepeatCount;
        private String TigerTimes;
        /**
         * PlanItemId and PlanId also appear on QueryPlanDetailBean.PlanItemListBean, and
         * CustomerPlanId on QueryPlanDetailBean, with the same names and int type.
         */
        private int CustomerPlanItemId;
        private int CustomerPlanId;
        private String PlanDate;
        private int PlanItemId;
        private int Status;
        private int PlanId;
        private String Year;
        /**
         * HasDone and the Status int are separate fields; setting one never changes the other.
         */
        private boolean HasDone;

        public boolean isHasDone() {
            return HasDone;
        }

        public void setHasDone(boolean hasDone) {
            HasDone = hasDone;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String year) {
            Year = year;
        }

        public String getPlanName() {
            return PlanName;
        }

        public void setPlanName(String planName) {
            PlanName = planName;
        }

        public String getDelayTime() {
            return DelayTime;
        }

        public void setDelayTime(String delayTime) {
            DelayTime = delayTime;
        }

        /**
         * Named isRepeat/setRepeat rather than after the field, so a JavaBeans-style tool sees
         * property "repeat" while a field-based mapper sees "IsRepeat".
         */
        public boolean isRepeat() {
            return IsRepeat;
        }

        public void setRepeat(boolean repeat) {
            IsRepeat = repeat;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getRepeatCount() {
            return RepeatCount;
        }

        public void setRepeatCount(int RepeatCount) {
            this.RepeatCount = RepeatCount;
        }

        public String getTigerTimes() {
            return TigerTimes;
        }

        public void setTigerTimes(String TigerTimes) {
            this.TigerTimes = TigerTimes;
        }

        public int getCustomerPlanItemId() {
            return CustomerPlanItemId;
        }

        public void setCustomerPlanItemId(int CustomerPlanItemId) {
            this.CustomerPlanItemId = CustomerPlanItemId;
        }

        public int getCustomerPlanId() {
            return CustomerPlanId;
        }

        public void setCustomerPlanId(int CustomerPlanId) {
            this.CustomerPlanId = CustomerPlanId;
        }

        public String getPlanDate() {
            return PlanDate;
        }

        public void setPlanDate(String PlanDate) {
            this.PlanDate = PlanDate;
        }

        public int getPlanItemId() {
            return PlanItemId;
        }

        public void setPlanItemId(int PlanItemId) {
            this.PlanItemId = PlanItemId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getPlanId() {
            return PlanId;
        }

        public void setPlanId(int planId) {
            PlanId = planId;
        }
    }
}
