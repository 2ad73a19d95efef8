package com.li.health.xinze.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wrapping tag layout of the health-model and search screens. It flows its children exactly
 * like XCFlowLayout.
 */
public class XCFlowHealthLayout extends XCFlowLayout {

    public XCFlowHealthLayout(Context context) {
        super(context);
    }

    public XCFlowHealthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
