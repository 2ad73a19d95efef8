/*
 * Shows a full-width share dialog at the bottom of the screen with four share entries as soon as
 * it is constructed. Any entry tap passes the tapped view to the listener given to the constructor
 * and then dismisses the dialog. The caller tells the share targets apart by the view's id.
 */
package com.li.health.xinze.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.li.health.xinze.base.BaseActivity;
import com.dranemex.health.R;

public class CusShareDialog implements View.OnClickListener {

    private Class<? extends BaseActivity> activityClass;

    private Dialog dialog;
    private Context mContext;
    public OnCustomViewClickListener onCustomViewClickListener;


    /**
     * 分享到
     */
    public interface OnCustomViewClickListener {
        void onItemClickListener(View view);
    }

    public CusShareDialog(Context context, OnCustomViewClickListener onCustomViewClickListener) {
        this.onCustomViewClickListener = onCustomViewClickListener;
        mContext = context;
        initDialog();
    }

    public void initDialog() {
        dialog = new Dialog(mContext, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_share);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        // Calling setLayout after setAttributes makes the window full width with wrapped height.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.tv_weixin_share).setOnClickListener(this);
        dialog.findViewById(R.id.tv_weixin_friends_share).setOnClickListener(this);
        dialog.findViewById(R.id.tv_xinlang_share).setOnClickListener(this);
        dialog.findViewById(R.id.tv_qq_share).setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // One handler serves all four entries with no id check here; branching on the id is left
        // to the listener.
        onCustomViewClickListener.onItemClickListener(v);
        dialog.dismiss();
    }
}
