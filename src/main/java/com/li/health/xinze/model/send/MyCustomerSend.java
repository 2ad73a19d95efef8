/*
 * Wraps a single customer token, given through the constructor and replaceable later through the
 * setter.
 */
package com.li.health.xinze.model.send;

public class MyCustomerSend {
    private String CustomerToken;

    public MyCustomerSend(String customerToken) {
        CustomerToken = customerToken;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String customerToken) {
        CustomerToken = customerToken;
    }
}
