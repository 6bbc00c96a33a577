/*
 * Lists scanned video items in a RecyclerView through data binding. Each VideoViewHolder binds one
 * MediaScanner.ScanItem and passes two kinds of clicks to an optional OnItemClickListener: one on
 * the whole row and one through the layout's click listener. setItems expects the list to only
 * grow between calls. It announces just the appended range, so rows already shown are not rebound.
 */
package com.brarofen.master.module.videorecover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemDataVideoBinding;
import com.brarofen.master.utils.MediaScanner;

import androidx.annotation.NonNull;

import java.util.List;

public class VideoRecoverAdapter extends RecyclerView.Adapter<VideoRecoverAdapter.VideoViewHolder> {
    public final LifecycleOwner lifecycleOwner;
    public List<MediaScanner.ScanItem> items;
    public OnItemClickListener listener;
    /**
     * Size of the list at the previous setItems call; the next call treats every position from
     * this index on as newly inserted.
     */
    public int lastCount;

    public VideoRecoverAdapter(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDataVideoBinding binding = ItemDataVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        MediaScanner.ScanItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        // Before the first setItems call, items is null, so the list shows no rows instead of
        // failing.
        return items == null ? 0 : items.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<MediaScanner.ScanItem> list) {
        if (list == null) return;
        // With no earlier list, every element counts as new; otherwise only the growth since
        // lastCount does. For example, lastCount 3 and a list of 7 gives 4 inserted rows starting
        // at position 3.
        int insertedCount = items != null ? list.size() - lastCount : list.size();
        lastCount = list.size();
        this.items = list;
        notifyItemRangeInserted(list.size() - insertedCount, insertedCount);
    }

    public interface OnItemClickListener {
        void onActionClick(MediaScanner.ScanItem data);

        void onItemClick(MediaScanner.ScanItem data);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ItemDataVideoBinding binding;

        public VideoViewHolder(@NonNull ItemDataVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The owner lets LiveData used by the item layout update the row. Both click handlers
            // read binding.getItem() at click time, so a recycled holder reports the item it
            // currently shows.
            binding.setLifecycleOwner(lifecycleOwner);
            binding.setClickListener(view -> notifyActionClick(binding, view));
            binding.getRoot().setOnClickListener(view -> notifyItemClick(binding, view));
        }

        private void notifyActionClick(ItemDataVideoBinding binding, View view) {
            if (listener != null) {
                listener.onActionClick(binding.getItem());
            }
        }

        private void notifyItemClick(ItemDataVideoBinding binding, View view) {
            if (listener != null) {
                listener.onItemClick(binding.getItem());
            }
        }

        public void bind(MediaScanner.ScanItem itemData) {
            this.binding.setItem(itemData);
        }
    }
}
