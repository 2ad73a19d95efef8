/*
 * Adds to IView a single callback that receives a QueryCustomerPlanItemBean.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QueryCustomerPlanItemBean;

public interface QueryCustomerPlanItemView extends IView {
    void success(QueryCustomerPlanItemBean bean);
}
