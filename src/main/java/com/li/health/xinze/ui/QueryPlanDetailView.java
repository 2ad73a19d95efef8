/*
 * Adds to IView a single callback that receives a QueryPlanDetailBean.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QueryPlanDetailBean;

public interface QueryPlanDetailView extends IView {
    void successDetail(QueryPlanDetailBean bean);
}
