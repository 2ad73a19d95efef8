/*
 * Carries a sign-in history: a list of SignInListBean records, each with a record id, a customer
 * id and a date string, plus a separate ContinueCount.
 */
package com.li.health.xinze.model;

import java.util.List;

public class QuerySignInListModel {

    /**
     * Stored independently of SignInList. Nothing here derives it from the list, so a list of 3
     * records may sit beside any count the setter receives.
     */
    private int ContinueCount;
    private List<SignInListBean> SignInList;

    public List<SignInListBean> getSignInList() {
        return SignInList;
    }

    public void setSignInList(List<SignInListBean> SignInList) {
        this.SignInList = SignInList;
    }

    public int getContinueCount() {
        return ContinueCount;
    }

    public void setContinueCount(int ContinueCount) {
        this.ContinueCount = ContinueCount;
    }

    public static class SignInListBean {

        private int SignInId;
        private int CustomerId;
        /**
         * Kept as a raw String; no date parsing or format check happens here.
         */
        private String SignInDate;

        public int getSignInId() {
            return SignInId;
        }

        public void setSignInId(int SignInId) {
            this.SignInId = SignInId;
        }

        public int getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(int CustomerId) {
            this.CustomerId = CustomerId;
        }

        public String getSignInDate() {
            return SignInDate;
        }

        public void setSignInDate(String SignInDate) {
            this.SignInDate = SignInDate;
        }
    }
}
