/*
 * Adds to IView a single callback that receives a QueryFollowInfoModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QueryFollowInfoModel;

public interface FollowListView extends IView {
  void success(QueryFollowInfoModel model);
}
