/* Stand-in for AutoLinkTextView (io.github.armcha.autolink, not served): a text view. */
package io.github.armcha.autolink;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows plain text only; the library's view also finds and styles links.
 */
public class AutoLinkTextView extends TextView {
    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
