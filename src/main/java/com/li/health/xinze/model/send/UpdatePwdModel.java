/*
 * Request body for a password change, holding the old password, the new password and a customer
 * token, all set by the single constructor and each replaceable by its setter.
 */
package com.li.health.xinze.model.send;

public class UpdatePwdModel {
    private String OldPwd;

    private String Password;

    private String CustomerToken;


    /**
     * Argument order is old, new, token; all three are Strings, so a swapped call still compiles.
     */
    public UpdatePwdModel(String oldPwd, String password, String customerToken) {
        OldPwd = oldPwd;
        Password = password;
        CustomerToken = customerToken;
    }

    public String getOldPwd() {
        return OldPwd;
    }

    public void setOldPwd(String oldPwd) {
        OldPwd = oldPwd;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String customerToken) {
        CustomerToken = customerToken;
    }
}
