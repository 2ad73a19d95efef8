/*
 * Adds to IView a MyCustomerBean callback and an UpDateAppBean callback, each named with seccess.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.MyCustomerBean;
import com.li.health.xinze.model.UpDateAppBean;

public interface HomeMyView extends IView {
    void seccess(MyCustomerBean bean);
    void seccessUpDateApp(UpDateAppBean bean);
}
