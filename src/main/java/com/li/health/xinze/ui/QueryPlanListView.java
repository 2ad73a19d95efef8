/*
 * Adds to IView a single callback that receives a QueryPlanListBean.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QueryPlanListBean;

public interface QueryPlanListView extends IView {
    void success(QueryPlanListBean bean);
}
