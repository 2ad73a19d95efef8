package com.li.health.xinze.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.li.health.xinze.utils.DensityUtil;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.dranemex.health.R;

import java.util.List;

/**
 * One row of up to three images for atlas rows. Each cell is a third of the width (less the
 * gaps) and 3:4 high, so one or two images keep the same cell size as three.
 */
public class NineGridlayoutMatchLive extends ViewGroup {

    private static final int COLUMNS = 3;

    private int gap;

    public NineGridlayoutMatchLive(Context context) {
        this(context, null);
    }

    public NineGridlayoutMatchLive(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = DensityUtil.dp2px(context, 3);
    }

    /**
     * Replaces the shown images, since a recycled row is fed again on every bind. The images
     * take no clicks, so a tap reaches the row.
     */
    public void setImagesData(List<String> urls) {
        removeAllViews();
        for (int i = 0; i < urls.size() && i < COLUMNS; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            ImageLoadingUtil.loadingImage(imageView, urls.get(i), R.drawable.image_02jkzslbtj03,
                    R.drawable.image_02jkzslbtj02, R.drawable.image_02jkzslbtj03, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
        int cellHeight = cellWidth * 3 / 4;
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int cellHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellWidthSpec, cellHeightSpec);
        }
        int height = getChildCount() > 0 ? cellHeight + getPaddingTop() + getPaddingBottom() : 0;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + gap;
        }
    }
}
