/* Stand-in for Umeng share (com.umeng.socialize, not served): how the share board looks. */
package com.umeng.socialize.shareboard;

import android.graphics.Color;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;

    public int menuItemBackgroundShape = BG_SHAPE_NONE;
    public int cancelButtonBackground = Color.WHITE;
    public int shareboardBackgroundColor = Color.WHITE;
    /** The board is one row of platforms; with more than fit, the row scrolls and shows this indicator. */
    public boolean indicatorVisible = true;
    public String titleText;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }

    public ShareBoardConfig setCancelButtonBackground(int color) {
        cancelButtonBackground = color;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        shareboardBackgroundColor = color;
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        indicatorVisible = visible;
        return this;
    }

    public ShareBoardConfig setTitleText(String text) {
        titleText = text;
        return this;
    }
}
