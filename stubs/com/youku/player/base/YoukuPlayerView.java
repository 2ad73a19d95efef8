/*
 * Plain stand-in for the Youku player's view (com.youku.player.base), usable in a layout by full
 * name. It shows a black 16:9 video area in which no video is drawn.
 */
package com.youku.player.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YoukuPlayerView extends FrameLayout {
    private ViewGroup.LayoutParams smallScreenLayoutParams;

    public YoukuPlayerView(Context context) {
        this(context, null);
    }

    public YoukuPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YoukuPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setSmallScreenLayoutParams(ViewGroup.LayoutParams params) {
        smallScreenLayoutParams = params;
    }

    /**
     * Full screen is never entered in this build.
     */
    public void setFullScreenLayoutParams(ViewGroup.LayoutParams params) {
    }

    /**
     * Takes the small-screen size and tells the manager that the player is ready.
     */
    public void initialize(YoukuBasePlayerManager manager) {
        if (smallScreenLayoutParams != null) {
            setLayoutParams(smallScreenLayoutParams);
        }
        manager.onInitializationSuccess(new YoukuPlayer());
    }

    /**
     * Unless the layout fixes the height, the video area is 16:9 at the given width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(widthMeasureSpec) * 9 / 16;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
