/*
 * RecyclerView adapter that binds Scene rows through data binding from a list replaced as a whole
 * by setItems, which redraws every row.
 */
package com.brarofen.master.module.member;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemSuperScenesBinding;

import androidx.annotation.NonNull;

import java.util.List;

import scenes.Scene;

public class SuperScenesAdapter extends RecyclerView.Adapter<SuperScenesAdapter.SuperScenesViewHolder> {
    /**
     * Null until setItems is first called; the passed list is kept by reference, so changing it
     * afterwards without calling setItems leaves the shown rows out of sync.
     */
    public List<Scene> items;

    @Override
    public void onBindViewHolder(
            @NonNull SuperScenesViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public SuperScenesViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SuperScenesViewHolder(ItemSuperScenesBinding.inflate(inflater, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<Scene> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached before items are set.
        return items == null ? 0 : items.size();
    }

    public class SuperScenesViewHolder extends RecyclerView.ViewHolder {
        public final ItemSuperScenesBinding binding;

        public SuperScenesViewHolder(@NonNull ItemSuperScenesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Scene scene) {
            binding.setScene(scene);
        }
    }
}
