/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the image loader the app plugs in. */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * The library's interface also declares loadGif and getCacheBitmap.
 */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);
}
