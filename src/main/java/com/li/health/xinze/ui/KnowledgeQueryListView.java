/*
 * Extends IView with a QueryInfoListModel list callback and a QuerySingleInfoModel details
 * callback.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;

public interface KnowledgeQueryListView extends IView {
  void success(QueryInfoListModel model);

  void detailsSeccess(QuerySingleInfoModel model);
}
