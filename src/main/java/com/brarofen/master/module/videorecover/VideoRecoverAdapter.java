package com.brarofen.master.module.videorecover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemDataVideoBinding;
import com.brarofen.master.utils.MediaScanner;

import d.o0_2;

import java.util.List;

public class VideoRecoverAdapter extends RecyclerView.Adapter<VideoRecoverAdapter.VideoViewHolder> {
    public final y_2 lifecycleOwner;
    public List<MediaScanner.ScanItem> items;
    public OnItemClickListener listener;
    public int lastCount;

    public VideoRecoverAdapter(y_2 owner) {
        this.lifecycleOwner = owner;
    }

    @o0_2
    @Override
    public VideoViewHolder onCreateViewHolder(@o0_2 ViewGroup parent, int viewType) {
        ItemDataVideoBinding binding = ItemDataVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@o0_2 VideoViewHolder holder, int position) {
        MediaScanner.ScanItem v = items.get(position);
        holder.bind(v);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }

    public void setItems(List<MediaScanner.ScanItem> list) {
        if (list == null) return;
        int add = items != null ? list.size() - lastCount : list.size();
        lastCount = list.size();
        this.items = list;
        t(0, add);
    }

    public interface OnItemClickListener {
        void onActionClick(MediaScanner.ScanItem data);

        void onItemClick(MediaScanner.ScanItem data);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ItemDataVideoBinding binding;

        public VideoViewHolder(@o0_2 ItemDataVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.P0(lifecycleOwner);
            binding.setOnActionClick(view -> notifyClick(binding, view));
            binding.getRoot().setOnClickListener(view -> notifyLongClick(binding, view));
        }

        private void notifyClick(ItemDataVideoBinding binding, View view) {
            if (listener != null) {
                listener.onActionClick(binding.getItem());
            }
        }

        private void notifyLongClick(ItemDataVideoBinding binding, View view) {
            if (listener != null) {
                listener.onItemClick(binding.getItem());
            }
        }

        public void bind(MediaScanner.ScanItem itemData) {
            this.binding.setItem(itemData);
        }
    }
}
