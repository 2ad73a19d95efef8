/*
 * Holds a subject id and a customer token, both set through setters after default construction;
 * the id stays 0 and the token null until then.
 */
package com.li.health.xinze.model.send;

/**
 * 查询专题详情
 */
public class QuerySubjectDetailSendModel {
    private int SubjectId;
    private String CustomerToken;

    public int getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(int subjectId) {
        SubjectId = subjectId;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String customerToken) {
        CustomerToken = customerToken;
    }
}
