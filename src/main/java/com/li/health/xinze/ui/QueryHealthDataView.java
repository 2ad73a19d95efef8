/*
 * Extends IView with a QueryHealthDataBean callback; successAddGroup and successTagByGroup both
 * take a QueryHealthTagByGroupIdBean.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QueryHealthDataBean;
import com.li.health.xinze.model.QueryHealthTagByGroupIdBean;

public interface QueryHealthDataView extends IView {
    void success(QueryHealthDataBean bean);

    void successAddGroup(QueryHealthTagByGroupIdBean bean);

    void successTagByGroup(QueryHealthTagByGroupIdBean bean);
}
