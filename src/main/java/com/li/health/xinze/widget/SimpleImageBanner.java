/*
 * Banner whose pages show BannerList images and whose title bar shows the selected item's title.
 * The base banner supplies mDatas, mContext and mDisplayMetrics. It calls onCreateItemView for
 * each page and onTitleSlect when a page is selected. Each page is sized to the screen width at a
 * 640:360 ratio and shows the launcher icon when it has no image URL.
 */
package com.li.health.xinze.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.dranemex.health.R;

public class SimpleImageBanner extends BaseIndicatorBanner<QueryInfoListModel.BannerList, SimpleImageBanner> {
    private Context context;
    private ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#555555"));

    public SimpleImageBanner(Context context) {
        this(context, null, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {
        // The position indexes mDatas directly, so it must lie within the data list's range.
        QueryInfoListModel.BannerList  bannerList = mDatas.get(position);
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.white_cl));
        tv.setText(bannerList.getTitle());
    }

    @Override
    public View onCreateItemView(int position) {
        View itemView = View.inflate(mContext, R.layout.kenowledge_banner_image, null);
        ImageView iv = (ImageView) itemView.findViewById(R.id.iv);

        QueryInfoListModel.BannerList  bannerList = mDatas.get(position);

        final int width = mDisplayMetrics.widthPixels;
        int imgWidth = 640;
        int imgHeight = 360;
        // The height keeps the 640:360 ratio relative to the screen width: for a 1080-pixel-wide
        // screen, 1080*360/640 = 607.5, which is truncated to 607.
        int height=(int) (width*imgHeight* 1.0f/imgWidth);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        String imgUrl = bannerList.getImgUrl();
        // TextUtils.isEmpty treats null and "" alike, so either value takes the launcher-icon
        // branch instead of loading a URL.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoadingUtil.loadingImage(iv,imgUrl,R.drawable.image_01jkzs03,R.drawable.image_01jkzs02,R.drawable.image_01jkzs03,false);
        } else {
            iv.setImageResource(R.drawable.ic_launcher);
        }
        return itemView;
    }
}
