/*
 * Holds one page of plan entries with its paging details: the outer object pairs a PagingInfo
 * value with a list of PagingDataBean rows. Each row describes one plan's name, text, images,
 * length in days and two flags. Only the row type implements Serializable, so single rows can be
 * Java-serialized but the outer page object cannot.
 */
package com.li.health.xinze.model;

import java.io.Serializable;
import java.util.List;

public class QueryPlanListBean {

    /**
     * Reuses the paging type from QuerySelfTestModel, a subclass of the PagingInfoMode used by
     * SpecialListModel and TrackListModel.
     */
    private QuerySelfTestModel.PagingInfoBean PagingInfo;
    /**
     * Stays null until setPagingData is called, because no empty list is created by default, so
     * callers reading it must check for null.
     */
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

    public static class PagingDataBean implements Serializable {

        private String AvatarUrl;
        private String Description;
        private String ImgUrl;
        /**
         * Two accessor pairs, isIsAdded/setIsAdded and isAdded/setAdded, read and write this one
         * field, so a value set through one pair is seen through the other.
         */
        private boolean IsAdded;
        private int PlanDays;
        private int PlanId;

        private String PlanName;
        /**
         * Defaults to false, like IsAdded, when never set; PlanDays and PlanId default to 0 in the
         * same case.
         */
        private boolean HasBeginDay;

        public int getPlanId() {
            return PlanId;
        }

        public void setPlanId(int PlanId) {
            this.PlanId = PlanId;
        }

        public String getPlanName() {
            return PlanName;
        }

        public void setPlanName(String PlanName) {
            this.PlanName = PlanName;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getAvatarUrl() {
            return AvatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            AvatarUrl = avatarUrl;
        }


        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public int getPlanDays() {
            return PlanDays;
        }

        public void setPlanDays(int PlanDays) {
            this.PlanDays = PlanDays;
        }

        public boolean isIsAdded() {
            return IsAdded;
        }

        public void setIsAdded(boolean IsAdded) {
            this.IsAdded = IsAdded;
        }

        public boolean isAdded() {
            return IsAdded;
        }

        public void setAdded(boolean added) {
            IsAdded = added;
        }

        public boolean isHasBeginDay() {
            return HasBeginDay;
        }

        public void setHasBeginDay(boolean hasBeginDay) {
            HasBeginDay = hasBeginDay;
        }
    }
}
