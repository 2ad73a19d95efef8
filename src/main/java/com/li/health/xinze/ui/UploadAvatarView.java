/*
 * Extends IView with CustomerModel, PictureModel and String callbacks; changeMyCostomerSuccess
 * matches ChangeMyCostomerView's signature.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.PictureModel;

public interface UploadAvatarView extends IView {
  void changeMyCostomerSuccess(CustomerModel model);

  void uploadAvatarSuccess(PictureModel model);

  void updateCacheSize(String result);
}
