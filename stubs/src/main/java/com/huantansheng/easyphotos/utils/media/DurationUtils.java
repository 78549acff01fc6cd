/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): a video's length as text. */
package com.huantansheng.easyphotos.utils.media;

import android.text.format.DateUtils;

public class DurationUtils {
    /** Milliseconds as MM:SS, or H:MM:SS from one hour on. */
    public static String format(long duration) {
        return DateUtils.formatElapsedTime(duration / 1000);
    }
}
