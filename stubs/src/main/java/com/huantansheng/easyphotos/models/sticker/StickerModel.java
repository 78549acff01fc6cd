/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the stickers the app offers. */
package com.huantansheng.easyphotos.models.sticker;

import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData;

import java.util.ArrayList;
import java.util.List;

public class StickerModel {
    /** The text stickers the app adds, listed after the hint and date entries. */
    public static List<TextStickerData> textDataList = new ArrayList<>();
}
