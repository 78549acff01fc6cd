/* Stand-in for Umeng share (com.umeng.socialize, not served): the share board, which sends an Android share intent. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private List<SHARE_MEDIA> displayList = Collections.emptyList();

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = Arrays.asList(list);
        return this;
    }

    /** Shows the board at the bottom of the screen: a title, one button per platform, and cancel. */
    public void open(ShareBoardConfig config) {
        // The board is built here as a plain Dialog with text buttons and no platform icons, using
        // the config's colours and title, in place of Umeng's own share board.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(12);

        LinearLayout board = new LinearLayout(activity);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(config.shareboardBackgroundColor);
        board.setPadding(pad, pad, pad, pad);

        if (config.titleText != null) {
            TextView title = new TextView(activity);
            title.setText(config.titleText);
            title.setGravity(Gravity.CENTER);
            board.addView(title);
        }

        HorizontalScrollView scroller = new HorizontalScrollView(activity);
        scroller.setHorizontalScrollBarEnabled(config.indicatorVisible);
        LinearLayout row = new LinearLayout(activity);
        for (final SHARE_MEDIA media : displayList) {
            TextView item = new TextView(activity);
            item.setText(media.label);
            item.setGravity(Gravity.CENTER);
            item.setBackground(itemBackground(config.menuItemBackgroundShape));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(64), dp(64));
            lp.setMargins(pad / 2, pad, pad / 2, pad);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                share(media, config.titleText);
            });
            row.addView(item, lp);
        }
        scroller.addView(row);
        board.addView(scroller);

        TextView cancel = new TextView(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setBackgroundColor(config.cancelButtonBackground);
        cancel.setOnClickListener(v -> dialog.dismiss());
        board.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(board);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(config.shareboardBackgroundColor));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Sends the link as text (title as subject, thumbnail as stream) to the platform's app, or through the chooser. */
    private void share(SHARE_MEDIA media, String chooserTitle) {
        // Sharing goes through a plain Android send intent, so the target app gets text rather
        // than the web card that Umeng's platform SDKs send, and no success, failure or cancel
        // result comes back to the caller.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (web != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            String description = web.getDescription();
            intent.putExtra(Intent.EXTRA_TEXT, description == null ? web.toUrl() : description + "\n" + web.toUrl());
            if (web.getThumbImage() != null) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(web.getThumbImage().asUrlImage()));
            }
        }
        Intent direct = new Intent(intent).setPackage(media.packageName);
        if (direct.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(direct);
        } else {
            activity.startActivity(Intent.createChooser(intent, chooserTitle));
        }
    }

    private GradientDrawable itemBackground(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFFFFFFF);
        if (shape == ShareBoardConfig.BG_SHAPE_CIRCULAR) {
            drawable.setShape(GradientDrawable.OVAL);
        } else if (shape == ShareBoardConfig.BG_SHAPE_ROUNDED_SQUARE) {
            drawable.setCornerRadius(dp(8));
        } else {
            drawable.setColor(0);
        }
        return drawable;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
