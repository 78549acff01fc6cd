/* Stand-in for zhpan BannerViewPager (com.zhpan.bannerview, not served): the banner's layout; T is the page data, VH its holder. */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BannerViewPager<T, VH> extends RelativeLayout {
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
