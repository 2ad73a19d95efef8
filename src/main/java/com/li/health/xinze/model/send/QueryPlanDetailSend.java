/*
 * Holds a plan id and a customer token behind getters and setters; the id defaults to 0 and the
 * token to null until the setters run.
 */
package com.li.health.xinze.model.send;

public class QueryPlanDetailSend {


    /**
     * PlanId : 1
     * CustomerToken : sadsad
     */

    private int PlanId;
    private String CustomerToken;

    public int getPlanId() {
        return PlanId;
    }

    public void setPlanId(int PlanId) {
        this.PlanId = PlanId;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }
}
