/* Stand-in for the ExpandableTextView library (com.eric.android.view, not served): a text view the bindings fill. */
package com.eric.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
