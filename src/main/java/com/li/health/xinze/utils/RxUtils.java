/*
 * Emits view clicks but drops any within 500 ms of the last one passed; clicks at 0, 200 and 600
 * ms emit 0 and 600.
 */
package com.li.health.xinze.utils;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class RxUtils {
  public static Observable<Void> clicks(View view) {
    return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS);
  }
}
