/*
 * Shows the health-alarm dialog, centered, as soon as it is constructed; touches outside do not
 * close it, and CloseDialog dismisses it.
 */
package com.li.health.xinze.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dranemex.health.R;

public class CusHealthAlarmDialog {

    private Dialog dialog;
    private Context mContext;

    public CusHealthAlarmDialog(Context context) {
        mContext = context;
        initDialog();
    }

    public void initDialog() {
        dialog = new Dialog(mContext, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_health_alarm);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // With centered gravity, a y offset of -100 moves the window 100 pixels up from the
        // center.
        lp.y=-100;
        dialogWindow.setAttributes(lp);
        // After this, only CloseDialog or a back press ends the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void CloseDialog(){
        dialog.dismiss();
    }

}
