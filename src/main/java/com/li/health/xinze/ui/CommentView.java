/*
 * Extends IView with one callback for an InfoReviewModel and one for the nested InfoListModel of
 * QueryInfoListModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.QueryInfoListModel;

public interface CommentView extends IView {
  void success(InfoReviewModel model);

  void successQueryImage(QueryInfoListModel.InfoListModel infoListModel);
}
