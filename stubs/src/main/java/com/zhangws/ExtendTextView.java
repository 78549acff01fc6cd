/* Stand-in for the ExtendTextView library (com.zhangws, not served): a text view. */
package com.zhangws;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExtendTextView extends TextView {
    public ExtendTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
