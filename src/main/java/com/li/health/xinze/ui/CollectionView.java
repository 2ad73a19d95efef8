/*
 * Adds to IView a QueryCollectionInfoModel callback and a callback taking a primitive boolean.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QueryCollectionInfoModel;

public interface CollectionView extends IView {
  void success(QueryCollectionInfoModel model);

  void successDel(boolean success);
}
