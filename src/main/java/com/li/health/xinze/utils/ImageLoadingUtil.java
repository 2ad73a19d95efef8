/*
 * Loads images into an ImageView through Glide with the application context, in a center-cropped
 * variant and an uncropped variant. Both follow the same decision: when App.isSwitch is true and
 * NetUtil reports no Wi-Fi, the notLoad drawable is shown instead of the URL. If isClick is also
 * true, a tap on the view starts the real load. Otherwise the URL loads at once with the given
 * placeholder and error drawables.
 */
package com.li.health.xinze.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.li.health.xinze.App;

public class ImageLoadingUtil {

  public static void loadingImage(final ImageView iview, final String url, int placeholder, int error, int notLoad, boolean isClick) {
    // The URL is fetched straight away only on Wi-Fi or with the switch off; otherwise placeholder
    // and error apply only after a tap.
    if (App.isSwitch && !NetUtil.isWifi()) {
      Glide.with(App.getAppContext()).load(notLoad).centerCrop().into(iview);
      if (isClick) {
        // setOnClickListener replaces any listener the view already had, so a caller's own click
        // handling on this view is lost.
        iview.setOnClickListener((view) -> Glide.with(App.getAppContext())
                .load(url)
                .centerCrop()
                .placeholder(placeholder)
                .error(error)
                .into(iview));
      }
    } else {
      Glide.with(App.getAppContext()).load(url).centerCrop().placeholder(placeholder).error(error).into(iview);
    }
  }

  /**
   * Same decision as loadingImage, but no centerCrop is requested, so the image is not cropped to
   * fill the view.
   */
  public static void loadingImageOriginal(final ImageView iview, final String url, int placeholder, int error, int notLoad, boolean isClick) {
    if (App.isSwitch && !NetUtil.isWifi()) {
      Glide.with(App.getAppContext()).load(notLoad).into(iview);
      if (isClick) {
        iview.setOnClickListener((view) -> Glide.with(App.getAppContext())
                .load(url)
                .placeholder(placeholder)
                .error(error)
                .into(iview));
      }
    } else {
      Glide.with(App.getAppContext()).load(url).placeholder(placeholder).error(error).into(iview);
    }
  }
}
