/*
 * Shows a picture from a file path in a ClipView, lets the user crop it, and hands a small copy
 * back to the caller. jumpTo starts the screen for a result with the path under KEY_PATH, and
 * onCreate decodes that file at half size into the clip view. Choosing saves the crop, rescales it
 * to 100 by 100, saves it again and returns the path under the same key. Back and cancel just
 * finish.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.base.BaseActivity;
import com.li.health.xinze.utils.ImageUtil;
import com.li.health.xinze.widget.ClipView;
import com.dranemex.health.R;

public class ClipActivity extends BaseActivity {
    public static final int REQUEST_CROP = 4;
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.btn_crop_cancel)
    Button btn_crop_cancel;
    @Bind(R.id.btn_crop_choose)
    Button btn_crop_choose;
    @Bind(R.id.crop_clipview)
    ClipView crop_clipview;

    private String imgPath;//取出intent里的路径
    public static final String KEY_PATH = "key_Path";

    /**
     * The caller gets REQUEST_CROP back in onActivityResult, with the saved path under KEY_PATH
     * when the result is RESULT_OK.
     */
    public static void jumpTo(Activity activity, String path) {
        Intent intent = new Intent(activity, ClipActivity.class);
        intent.putExtra(KEY_PATH, path);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip);
        // Binding has to come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        imgPath = getIntent().getStringExtra(KEY_PATH);
        //把path转换为bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Each side is halved, so a 4000x3000 photo decodes to 2000x1500, a quarter of the pixels.
        options.inSampleSize = 2;//设置缩放比例为1/2
        // BitmapFactory returns null when the file cannot be decoded, and that value goes to the
        // clip view as it is.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        //设置照片
        crop_clipview.setBitmap(bitmap);
    }


    private void initView() {
        setOnViewClick(mBtnback);
        setOnViewClick(btn_crop_cancel);
        setOnViewClick(btn_crop_choose);
        mTvTitle.setText("确认图片");
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.btn_back:
                // Finishing without setResult leaves the caller with RESULT_CANCELED, as the
                // cancel button does.
                finish();
                break;
            case R.id.btn_crop_cancel:
                finish();
                break;
            case R.id.btn_crop_choose:
                //获取剪切图片及Bitmap
                Bitmap bitmap = crop_clipview.getCorpBitmap();
                //通过IO流的方式来压缩保存Bitmap到本地
                final String path = "/mnt/sdcard/xinze/temp.jpg";
                ImageUtil.saveBitmap(bitmap, path);
                Bitmap bitmapSaveThumb = null;
                try {
                    // The saved crop is read back scaled and written over the same file; if
                    // scaling throws, the stack trace is printed and the second save gets null.
                    bitmapSaveThumb = ImageUtil.getScaledImage(path, 100, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageUtil.saveBitmap(bitmapSaveThumb, path);
                Intent intent = new Intent();
                intent.putExtra(KEY_PATH, path);//把照片路径传过去
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
