/*
 * Collects a plan id, customer plan id, start day and customer token as plain fields with getter
 * and setter pairs. No field is checked or derived.
 */
package com.li.health.xinze.model.send;

public class CreateCustomerPlanSend {


    /**
     * CustomerToken : sadasdad
     * CustomerPlanId : 19
     * PlanId : 2
     * StartDay : 1
     */

    private int PlanId;
    private int CustomerPlanId;
    /**
     * StartDay is an int that defaults to 0 when never set, while the sample uses 1.
     */
    private int StartDay;
    private String CustomerToken;

    public int getPlanId() {
        return PlanId;
    }

    public void setPlanId(int PlanId) {
        this.PlanId = PlanId;
    }

    public int getCustomerPlanId() {
        return CustomerPlanId;
    }

    public void setCustomerPlanId(int CustomerPlanId) {
        this.CustomerPlanId = CustomerPlanId;
    }

    public int getStartDay() {
        return StartDay;
    }

    public void setStartDay(int StartDay) {
        this.StartDay = StartDay;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }
}
