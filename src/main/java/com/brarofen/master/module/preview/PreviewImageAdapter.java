/*
 * Shows recovered files as image pages in a RecyclerView and binds each file to its page through a
 * data-binding layout. One flag, passed at construction, decides for every holder whether the
 * watermark overlay is shown and the photo view disabled. The flag is final, so switching modes
 * means creating a new adapter.
 */
package com.brarofen.master.module.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemPreviewImgBinding;
import com.brarofen.master.utils.FileItemModels;

import java.util.List;

public class PreviewImageAdapter extends RecyclerView.Adapter<PreviewImageAdapter.ImageViewHolder> {
    public final boolean showPlaceholder;
    public final List<FileItemModels.RecoveredFile> items;

    public PreviewImageAdapter(List<FileItemModels.RecoveredFile> items, boolean showPlaceholder) {
        this.items = items;
        this.showPlaceholder = showPlaceholder;
    }

    @NonNull
    @Override
    public PreviewImageAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemPreviewImgBinding binding = ItemPreviewImgBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewImageAdapter.ImageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of zero rather than failing, so the adapter can exist before
        // any files are handed to it.
        return items == null ? 0 : items.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemPreviewImgBinding binding;

        public ImageViewHolder(@NonNull ItemPreviewImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Applied once when the holder is created, not in bind, because the flag cannot change
            // afterwards; while the watermark is shown, the photo view is disabled.
            if (showPlaceholder) {
                binding.watermarkView.setVisibility(View.VISIBLE);
                binding.photoView.setEnabled(false);
            } else {
                binding.watermarkView.setVisibility(View.GONE);
                binding.photoView.setEnabled(true);
            }
        }

        public void bind(FileItemModels.RecoveredFile file) {
            binding.setViewModel(file);
        }
    }
}
