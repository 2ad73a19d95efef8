/*
 * Holds an approval count together with the ApproveSuccess flag; both fields are package-private
 * and also have plain accessors.
 */
package com.li.health.xinze.model;

public class ApproveCountModel {
    int ApproveCount;

    boolean ApproveSuccess;

    public int getApproveCount() {
        return ApproveCount;
    }

    public void setApproveCount(int approveCount) {
        ApproveCount = approveCount;
    }

    public boolean isApproveSuccess() {
        return ApproveSuccess;
    }

    public void setApproveSuccess(boolean approveSuccess) {
        ApproveSuccess = approveSuccess;
    }
}
