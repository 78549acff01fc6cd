/* Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary, not served): the layout holding a row and its swipe menu. */
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This is only a FrameLayout with no swipe handling, unlike the library's layout.
 */
public class EasySwipeMenuLayout extends FrameLayout {
    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
