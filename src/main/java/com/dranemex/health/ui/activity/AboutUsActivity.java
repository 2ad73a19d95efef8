/*
 * Shows the about screen. jumpTo starts it, and onCreate inflates the layout, binds the views,
 * loads the logo with Glide, sets the title and the installed version, and makes the back button
 * close the screen.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.li.health.xinze.base.BaseActivity;
import com.li.health.xinze.utils.AppUtil;
import com.dranemex.health.R;

/**
 * 关于我们界面
 */
public class AboutUsActivity extends BaseActivity {


    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.aboutus_tv_version)
    TextView mTvVersion;
    @Bind(R.id.aboutus_img_login)
    ImageView mImgLogin;

    /**
     * 打开关于我们界面
     * @param activity  源Activity
     */
    public static void jumpTo(Activity activity) {
      Intent intent =new Intent(activity,AboutUsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // Binding must come after setContentView because views are looked up in the inflated
        // layout; the fields below stay null until then.
        ButterKnife.bind(this, this);
        Glide.with(this).load(R.drawable.aboutus_logo).centerCrop().into(mImgLogin);
        mTvTitle.setText("关于问上医");
        //显示当前app版本号
       String versionName= AppUtil.getAppVersionName(this);
        // The version name from AppUtil is appended directly after the label, e.g. a version name
        // of 1.2.0 shows as 当前版本1.2.0.
        mTvVersion.setText("当前版本"+versionName);
        mBtnback.setOnClickListener(v -> finish());
    }

}
