/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the album's settings, shared by its screens. */
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class Setting {
    public static boolean showGif = false;
    public static boolean showVideo = false;
    /** Set by the app before an album screen shows. */
    public static ImageEngine imageEngine = null;
}
