/*
 * Lists text sticker presets: a hint entry first, a date entry second, then the entries of
 * StickerModel.textDataList in their order. Tapping a row passes that row's stickerValue to the
 * OnStickerSelectListener and then redraws the whole list. The list is built once in the
 * constructor, so entries added to StickerModel.textDataList later are not shown.
 */
package com.huantansheng.easyphotos.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.sticker.StickerModel;
import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData;

import java.util.ArrayList;
import java.util.List;

public class TextStickerAdapter extends RecyclerView.Adapter<TextStickerAdapter.TextStickerViewHolder> {
    private List<TextStickerData> textStickers;

    private OnStickerSelectListener listener;

    public TextStickerAdapter(Context context, OnStickerSelectListener listener) {
        this.listener = listener;
        textStickers = new ArrayList<>();
        // Inserted at index 0 of the empty list, so the hint entry always sits first; its value is
        // the hint text itself.
        textStickers.add(0, new TextStickerData(context.getString(R.string.text_sticker_hint_name_easy_photos), context.getString(R.string.text_sticker_hint_easy_photos)));
        // The date entry carries the literal value "-1", which is handed to the listener unchanged
        // like any other value.
        textStickers.add(new TextStickerData(context.getString(R.string.text_sticker_date_easy_photos), "-1"));
        // addAll copies the entries present right now; if the static list is empty only the two
        // fixed rows appear.
        textStickers.addAll(StickerModel.textDataList);
    }

    @NonNull
    @Override
    public TextStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_sticker_easy_photos, parent, false);
        return new TextStickerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TextStickerViewHolder holder, int position) {
        // Captured per bind, so the click reports the sticker shown when the row was bound.
        final TextStickerData sticker = textStickers.get(position);
        holder.nameText.setText(sticker.stickerName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps do nothing and no redraw happens.
                if (listener != null) {
                    listener.onStickerSelected(sticker.stickerValue);
                    // Redraws every row after each selection, not just the tapped one.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return textStickers == null ? 0 : textStickers.size();
    }

    public interface OnStickerSelectListener {
        void onStickerSelected(String text);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class TextStickerViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public TextStickerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row's label is looked up by the id puzzle.
            nameText = itemView.findViewById(R.id.puzzle);
        }
    }
}
