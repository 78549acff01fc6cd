/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): a picked photo or video. */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public Uri uri;
    public String path;
    /** The mime type, such as image/gif or video/mp4. */
    public String type;
    /** Milliseconds, for a video. */
    public long duration;
}
