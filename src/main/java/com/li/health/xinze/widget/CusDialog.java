/*
 * Builds a dialog anchored to the bottom at full width, with take-photo, pick-from-album and
 * cancel entries, and shows it immediately. The first two entries call the matching
 * OnCustomViewClickLisenter method and then every entry dismisses the dialog. The listener is
 * supplied through the setter after construction, so it must be set before the user taps a photo
 * option.
 */
package com.li.health.xinze.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dranemex.health.R;

public class CusDialog implements View.OnClickListener {

    private Dialog dialog;
    private Context mContext;
    public OnCustomViewClickLisenter onCustomViewClickLisenter;

    public void setOnCustomViewClickLisenter(OnCustomViewClickLisenter onCustomViewClickLisenter) {
        this.onCustomViewClickLisenter = onCustomViewClickLisenter;
    }

    public interface OnCustomViewClickLisenter {
        //头像来源于照相
        void onTakePhotoClickLisenter();

        //头像来源于相册
        void onSelectFromPhoneClickLisenter();
    }

    public CusDialog(Context context) {
        mContext = context;
        initDialog();
    }

    /**
     * The constructor calls this, so the dialog is already visible once a CusDialog exists;
     * calling it again creates and shows a second dialog.
     */
    public void initDialog() {
        dialog = new Dialog(mContext, R.style.customDialog);
        dialog.setContentView(R.layout.pop_take_photo);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        // The width spans the screen and the height wraps the content, after gravity has pinned
        // the window to the bottom.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        dialog.findViewById(R.id.tv_select_from_album).setOnClickListener(this);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_take_photo:
                onCustomViewClickLisenter.onTakePhotoClickLisenter();
                dialog.dismiss();
                break;
            case R.id.tv_select_from_album:
                onCustomViewClickLisenter.onSelectFromPhoneClickLisenter();
                dialog.dismiss();
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }

    }
}
