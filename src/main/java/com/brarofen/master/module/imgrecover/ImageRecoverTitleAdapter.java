/*
 * Supplies a single header row for the image recovery screen. The row's text comes from a LiveData
 * title that each created holder binds once, together with the lifecycle owner.
 */
package com.brarofen.master.module.imgrecover;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemImgRecoverTitleBinding;

import androidx.annotation.NonNull;

public class ImageRecoverTitleAdapter extends RecyclerView.Adapter<ImageRecoverTitleAdapter.TitleViewHolder> {

    public final LifecycleOwner lifecycleOwner;
    /**
     * Shared by every holder created; the same LiveData instance is bound into each header view.
     */
    public final LiveData<String> title;

    public ImageRecoverTitleAdapter(LifecycleOwner lifecycleOwner, LiveData<String> title) {
        this.lifecycleOwner = lifecycleOwner;
        this.title = title;
    }

    /**
     * Nothing to bind per position: the title is wired into the binding in the holder constructor
     * and updates from there.
     */
    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImgRecoverTitleBinding binding = ItemImgRecoverTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TitleViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the title's current value.
        return 1;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(@NonNull ItemImgRecoverTitleBinding itemView) {
            super(itemView.getRoot());
            itemView.setLifecycleOwner(lifecycleOwner);
            itemView.setTitle(title);
        }
    }
}
