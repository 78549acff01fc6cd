/*
 * Turns a list of Photo entries into preview tiles, each with a thumbnail, an optional type label
 * and a delete button. onBindViewHolder picks one of three display modes from the global Setting
 * flags and the photo's path and type, and loads every image through Setting.imageEngine. The
 * adapter never removes items itself: the delete button only reports the bound position to the
 * OnPhotoDeleteListener, which must change the list and notify the adapter.
 */
package com.huantansheng.easyphotos.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.utils.media.DurationUtils;

import java.util.ArrayList;

public class PhotoPreviewAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference, so changes the caller makes show up on the next bind
     * or notify.
     */
    private ArrayList<Photo> photos;
    private OnPhotoDeleteListener listener;
    private LayoutInflater inflater;

    public PhotoPreviewAdapter(Context context, ArrayList<Photo> photos, OnPhotoDeleteListener listener) {
        this.photos = photos;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflater.inflate(R.layout.item_puzzle_selector_preview_easy_photos, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Photo photo = photos.get(position);
        String pPath = photo.path;
        String pType = photo.type;
        Uri pUri = photo.uri;
        long pDuration = photo.duration;

        // gif 显示
        boolean isGif = pPath.endsWith("gif") || pType.endsWith("gif");
        if (Setting.showGif && isGif) {
            Setting.imageEngine.loadGifAsBitmap(((PhotoViewHolder) holder).photoView.getContext(), pUri, ((PhotoViewHolder) holder).photoView);
            ((PhotoViewHolder) holder).typeText.setText(R.string.gif_easy_photos);
            ((PhotoViewHolder) holder).typeText.setVisibility(View.VISIBLE);
        } else {
            // 视频显示
            if (Setting.showVideo && pType.contains("video")) {
                // A type containing "video", e.g. "video/mp4", gets its duration formatted by
                // DurationUtils as the label, while the image goes through the same loadPhoto call
                // as a plain photo.
                Setting.imageEngine.loadPhoto(((PhotoViewHolder) holder).photoView.getContext(), pUri, ((PhotoViewHolder) holder).photoView);
                ((PhotoViewHolder) holder).typeText.setText(DurationUtils.format(pDuration));
                ((PhotoViewHolder) holder).typeText.setVisibility(View.VISIBLE);
            } else {
                // The label must be hidden explicitly because holders are recycled and may still
                // show a GIF or duration label from an earlier item.
                Setting.imageEngine.loadPhoto(((PhotoViewHolder) holder).photoView.getContext(), pUri, ((PhotoViewHolder) holder).photoView);
                ((PhotoViewHolder) holder).typeText.setVisibility(View.GONE);
            }
        }
        ((PhotoViewHolder) holder).deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this holder was bound with; listener is called without a
                // null check, so one must be supplied.
                listener.onDelete(position);
            }
        });
    }

    /**
     * Callback through which the owner removes the photo at the given position.
     */
    public interface OnPhotoDeleteListener {
        void onDelete(int position);
    }

    /**
     * Caches the thumbnail, delete button and type label found once by id, so binds avoid repeated
     * lookups.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView photoView;
        ImageView deleteView;
        TextView typeText;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            deleteView = itemView.findViewById(R.id.iv_delete);
            typeText = itemView.findViewById(R.id.tv_type);
        }
    }
}
