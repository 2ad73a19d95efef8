/*
 * Holds one point-detail row: a Point amount, an action code with its String label, a memo and a
 * reference id, all set and read through plain accessors.
 */
package com.li.health.xinze.model;

public class PointDetailModel {

    /**
     * InDate and InDateStr are two independent Strings; neither is parsed from or derived from the
     * other here.
     */
    private String InDate;

    private String InDateStr;

    private int ActionType;

    private String ActionTypeStr;

    private int Id;

    private String Memo;

    /**
     * An int whose sign and range nothing here restricts, so it holds whatever value the caller
     * sets.
     */
    private int Point;

    private int ReferenceId;

    public String getInDate() {
        return InDate;
    }

    public void setInDate(String InDate) {
        this.InDate = InDate;
    }

    public String getInDateStr() {
        return InDateStr;
    }

    public void setInDateStr(String InDateStr) {
        this.InDateStr = InDateStr;
    }

    public int getActionType() {
        return ActionType;
    }

    public void setActionType(int ActionType) {
        this.ActionType = ActionType;
    }

    public String getActionTypeStr() {
        return ActionTypeStr;
    }

    public void setActionTypeStr(String ActionTypeStr) {
        this.ActionTypeStr = ActionTypeStr;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int Point) {
        this.Point = Point;
    }

    public int getReferenceId() {
        return ReferenceId;
    }

    public void setReferenceId(int ReferenceId) {
        this.ReferenceId = ReferenceId;
    }
}
