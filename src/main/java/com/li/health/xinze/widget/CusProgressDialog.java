package com.li.health.xinze.widget;

import android.app.Dialog;
import android.content.Context;

import com.dranemex.health.R;

/**
 * Modal loading indicator. It is shown as soon as it is constructed, and closeDialog dismisses
 * it. Each instance is one dialog, so a caller that creates several must close each one.
 */
public class CusProgressDialog {

    private Dialog dialog;
    private Context mContext;

    public CusProgressDialog(Context context) {
        mContext = context;
        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(mContext, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void closeDialog() {
        // Callers close it from onPause and from request callbacks, so it may already be gone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
