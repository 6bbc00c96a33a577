/*
 * Shows an array of scene names as text rows. setScenes replaces the whole array and redraws every
 * row without diffing; a null array shows no rows.
 */
package com.brarofen.master.module.member;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemNormalScenesBinding;

import androidx.annotation.NonNull;

public class SceneAdapter extends RecyclerView.Adapter<SceneAdapter.SceneViewHolder> {

    /**
     * Held by reference; edits made to the array elsewhere appear only after the next notify.
     */
    public String[] scenes;

    @SuppressLint("NotifyDataSetChanged")
    public void setScenes(String[] data) {
        scenes = data;
        // Every row is redrawn, because a new array carries no per-item change information.
        notifyDataSetChanged();
    }

    public class SceneViewHolder extends RecyclerView.ViewHolder {

        public final ItemNormalScenesBinding binding;

        public SceneViewHolder(@NonNull ItemNormalScenesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String scene) {
            binding.tvScenesName.setText(scene);
        }
    }

    @NonNull
    @Override
    public SceneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemNormalScenesBinding binding = ItemNormalScenesBinding.inflate(inflater, parent, false);
        return new SceneViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SceneViewHolder holder, int position) {
        // position is always below scenes.length because getItemCount reports that length.
        holder.bind(scenes[position]);
    }

    @Override
    public int getItemCount() {
        // Null counts as empty, so the adapter can be attached before any scenes arrive.
        return scenes == null ? 0 : scenes.length;
    }
}
