/*
 * Shows recovered image files in a RecyclerView. submitItems swaps in the caller's list and
 * notifies only the entries appended since the last call. onBindViewHolder hands each entry to a
 * data-bound item view. Each holder forwards taps on its select control or on the whole row to the
 * single ImageItemListener. The list and its last seen size are shared by submitItems,
 * getItemCount and positionOf, so the list must be replaced through submitItems for the insert
 * notifications to match its contents.
 */
package com.brarofen.master.module.imgrecover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.CipherHelper;

import com.brarofen.master.databinding.ItemDataImgBinding;
import com.brarofen.master.utils.FileItemModels;

import androidx.annotation.NonNull;

import java.util.List;

import app.report.ErrorReporter;

public class ImageRecoverAdapter extends RecyclerView.Adapter<ImageRecoverAdapter.ImageViewHolder> {
    public final String tag;
    public final LifecycleOwner lifecycleOwner;

    public List<FileItemModels.RecoveredFile> items;
    /**
     * Size of the list at the previous submitItems call, used to work out how many entries were
     * appended since then.
     */
    public int lastItemCount;

    public ImageItemListener listener;

    public ImageRecoverAdapter(String tag, LifecycleOwner lifecycleOwner) {
        this.tag = tag;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Looks the file up by equals() in the current list; returns -1 when the file or the list is
     * null, or when the file is not present.
     */
    public int positionOf(FileItemModels.RecoveredFile recoveredFile) {
        if (recoveredFile == null || items == null) {
            return -1;
        }
        return items.indexOf(recoveredFile);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Positions outside the list are not bound; an IndexOutOfBoundsException carrying the tag,
        // position and list size is sent to ErrorReporter instead of being thrown.
        if (position >= 0 && position < items.size()) {
            holder.bind(items.get(position));
            return;
        }
        // 记录位置异常
        ErrorReporter.report(new IndexOutOfBoundsException(CipherHelper.encryptPair("", "") + tag + CipherHelper.encryptPair("", "") + position + CipherHelper.encryptPair("", "") + items.size()));
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDataImgBinding binding = ItemDataImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewHolder(binding);
    }

    public void setListener(ImageItemListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list itself, so the adapter reads whatever that list object holds from
     * then on.
     */
    public void submitItems(List<FileItemModels.RecoveredFile> recoveredFiles) {
        if (recoveredFiles == null) return;
        int insertCount;
        if (items != null) {
            // Example: lastItemCount 10 and a new list of 14 gives insertCount 4, so positions 10
            // to 13 are notified as inserted. On the first call, with items still null, every
            // entry counts as new.
            insertCount = recoveredFiles.size() - lastItemCount;
        } else {
            insertCount = recoveredFiles.size();
        }
        lastItemCount = recoveredFiles.size();
        items = recoveredFiles;
        // A shorter list gives a negative count, and no change is notified for it; an equal size
        // notifies an empty range.
        if (insertCount >= 0) {
            notifyItemRangeInserted(recoveredFiles.size() - insertCount, insertCount);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ItemDataImgBinding binding;

        public ImageViewHolder(@NonNull ItemDataImgBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            itemView.setLifecycleOwner(lifecycleOwner);
            // Both handlers read the item from the binding at tap time, so they report whichever
            // file was last bound to this recycled holder. With no listener set, taps do nothing.
            itemView.setClickListener(this::onSelectClick);
            itemView.getRoot().setOnClickListener(this::onRootClick);
        }

        private void onSelectClick(View view) {
            if (listener != null) {
                listener.onItemSelected(binding.getItem());
            }
        }

        private void onRootClick(View view) {
            if (listener != null) {
                listener.onItemClicked(binding.getItem());
            }
        }

        public void bind(FileItemModels.RecoveredFile recoveredFile) {
            binding.setItem(recoveredFile);
        }
    }

    public interface ImageItemListener {
        void onItemSelected(FileItemModels.RecoveredFile item);

        void onItemClicked(FileItemModels.RecoveredFile item);
    }
}
