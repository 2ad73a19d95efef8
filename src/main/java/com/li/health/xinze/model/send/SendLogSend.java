/*
 * Holds an action type, a target type, a target id and the customer token, each as a plain field
 * with a getter and setter.
 */
package com.li.health.xinze.model.send;

public class SendLogSend {


    /**
     * ActionType : 1
     * TargetType : 1
     * TargetId : 1
     * CustomerToken : sdadsa
     */

    private int ActionType;
    /**
     * TargetType and TargetId are separate ints, and nothing here checks that the id fits the
     * type; both default to 0 when unset.
     */
    private int TargetType;
    private int TargetId;
    private String CustomerToken;

    public int getActionType() {
        return ActionType;
    }

    public void setActionType(int ActionType) {
        this.ActionType = ActionType;
    }

    public int getTargetType() {
        return TargetType;
    }

    public void setTargetType(int TargetType) {
        this.TargetType = TargetType;
    }

    public int getTargetId() {
        return TargetId;
    }

    public void setTargetId(int TargetId) {
        this.TargetId = TargetId;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }
}
