/*
 * Adds a QuerySignInListModel callback and a seccessSignIn callback carrying no data.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QuerySignInListModel;

public interface QuerySignInListView extends IView {
    void seccess(QuerySignInListModel model);
    void seccessSignIn();
}
