/*
 * Holds a delay-or-finish value, the customer plan item id it goes with, and the customer token,
 * each behind a getter and setter.
 */
package com.li.health.xinze.model.send;

public class DelayOrFinishSend {


    /**
     * DelayOrFinish : 2
     * CustomerPlanItemId : 1
     * CustomerToken : sadasdad
     */

    private int DelayOrFinish;
    private int CustomerPlanItemId;
    private String CustomerToken;

    /**
     * DelayOrFinish is a bare int with no constants or range check here; the sample shows 2, and
     * any other int is accepted the same way.
     */
    public int getDelayOrFinish() {
        return DelayOrFinish;
    }

    public void setDelayOrFinish(int DelayOrFinish) {
        this.DelayOrFinish = DelayOrFinish;
    }

    public int getCustomerPlanItemId() {
        return CustomerPlanItemId;
    }

    public void setCustomerPlanItemId(int CustomerPlanItemId) {
        this.CustomerPlanItemId = CustomerPlanItemId;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }
}
