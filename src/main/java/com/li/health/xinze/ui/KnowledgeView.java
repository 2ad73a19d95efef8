/*
 * Extends IView with a QueryInfoModel callback; successHotTag and successUpdateHot both take a
 * QueryHotTagBean.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QueryHotTagBean;
import com.li.health.xinze.model.QueryInfoModel;

public interface KnowledgeView extends IView {
  void success(QueryInfoModel model);

  void successHotTag(QueryHotTagBean bean);

  void successUpdateHot(QueryHotTagBean bean);
}
