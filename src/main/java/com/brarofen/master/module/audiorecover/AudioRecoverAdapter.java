/*
 * Shows scan results as data-bound rows and passes row clicks back through AudioItemListener: the
 * secondary click reports a selection, the primary click a preview. The list itself belongs to the
 * caller. setItems swaps it in with a full refresh. appendItems assumes new entries were added at
 * the front and announces only that many insertions at position 0. itemCount remembers the size
 * last handed over, so appendItems can work out how many rows are new.
 */
package com.brarofen.master.module.audiorecover;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemDataAudioBinding;
import com.brarofen.master.utils.MediaScanner;

import androidx.annotation.NonNull;

import java.util.List;

// RecyclerView适配器，用于显示音频项目列表
public class AudioRecoverAdapter extends RecyclerView.Adapter<AudioRecoverAdapter.AudioViewHolder> {
    /**
     * Given to every row binding so that LiveData-bound values in the item layout update while
     * this owner is active.
     */
    public final LifecycleOwner lifecycleOwner;
    // 数据项列表
    public List<MediaScanner.ScanItem> items;
    public AudioItemListener listener;
    /**
     * Size of the list as of the last setItems or appendItems call, not a live count; appendItems
     * needs the old value to compute the difference.
     */
    public int itemCount;

    // 构造函数，接受生命周期所有者
    public AudioRecoverAdapter(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    // 视图持有者，管理单个音频项的视图
    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public ItemDataAudioBinding binding;

        // 构造函数，绑定视图和事件
        public AudioViewHolder(@NonNull ItemDataAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setLifecycleOwner(lifecycleOwner);
            binding.setSecondaryClickListener(v -> {
                handleSelectClick(binding, v);
            });
            binding.setPrimaryClickListener(v -> {
                handleRowClick(binding, v);
            });
        }

        // 处理勾选事件
        private void handleSelectClick(ItemDataAudioBinding binding, View v) {
            // 通知监听器项目被勾选
            if (listener != null) {
                listener.onItemSelected(binding.getItem());
            }
        }

        // 处理点击事件
        private void handleRowClick(ItemDataAudioBinding binding, View v) {
            // With no listener set, both kinds of click are ignored.
            if (listener != null) {
                listener.onItemPreview(binding.getItem());
            }
        }

        // 绑定数据项到视图
        public void bind(MediaScanner.ScanItem item) {
            binding.setItem(item);
        }
    }

    // 视图项点击监听器接口
    public interface AudioItemListener {
        void onItemSelected(MediaScanner.ScanItem item);// 勾选事件

        void onItemPreview(MediaScanner.ScanItem item);// 点击事件

    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建数据绑定并返回视图持有者
        ItemDataAudioBinding binding = ItemDataAudioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AudioViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        // 绑定指定位置的数据到视图持有者
        holder.bind(items.get(position));
    }

    // 设置数据项列表并刷新
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<MediaScanner.ScanItem> items) {
        this.items = items;
        itemCount = getItemCount();
        notifyDataSetChanged();
    }

    // 设置项目监听器
    public void setListener(AudioItemListener listener) {
        this.listener = listener;
    }


    // 追加数据项到列表
    public void appendItems(List<MediaScanner.ScanItem> items) {
        if (items == null) {
            return;
        }
        int newItemCount;
        if (this.items == null) {
            newItemCount = items.size();
        } else {
            // Example: the last size was 10 and the list now holds 15, so 5 rows are announced at
            // position 0. Passing the same list instance after it was grown in place still works,
            // because itemCount keeps the old size until the next line.
            newItemCount = items.size() - itemCount;
        }
        itemCount = items.size();
        this.items = items;
        notifyItemRangeInserted(0, newItemCount);
    }

    // 返回列表项数量
    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position before a
        // list has been set.
        return items == null ? 0 : items.size();
    }
}
