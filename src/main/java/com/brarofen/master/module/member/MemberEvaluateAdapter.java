/*
 * RecyclerView adapter that shows EvaluateItem rows through data binding, keeping them in an
 * AsyncListDiffer so each new list is diffed against the current one and only changed rows update.
 * Binding and counting both read the differ's current list, not the list last passed in.
 */
package com.brarofen.master.module.member;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemMemberEvaluateBinding;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

import member.EvaluateItem;

public class MemberEvaluateAdapter extends RecyclerView.Adapter<MemberEvaluateAdapter.MemberEvaluateViewHolder> {
    /**
     * Diffs run off the main thread; the differ then posts the resulting insert, remove, move and
     * change notifications to this adapter.
     */
    public final AsyncListDiffer<EvaluateItem> differ =
            new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<EvaluateItem>() {
                @Override
                public boolean areItemsTheSame(
                        @NonNull EvaluateItem oldItem,
                        @NonNull EvaluateItem newItem
                ) {
                    // Rows are matched by name, so items sharing a name count as the same row and
                    // a renamed item shows as a removal plus an insertion.
                    return Objects.equals(oldItem.getName(), newItem.getName());
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull EvaluateItem oldItem,
                        @NonNull EvaluateItem newItem
                ) {
                    // Only content is compared, so a change to any other field of a matched item
                    // does not rebind its row.
                    return Objects.equals(oldItem.getContent(), newItem.getContent());
                }
            });

    @Override
    public void onBindViewHolder(@NonNull MemberEvaluateViewHolder holder, int position) {
        holder.bind(differ.getCurrentList().get(position));
    }

    @NonNull
    @Override
    public MemberEvaluateViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MemberEvaluateViewHolder(ItemMemberEvaluateBinding.inflate(inflater, parent, false));
    }

    /**
     * The current list changes only after the diff finishes, so getItemCount still reflects the
     * old list right after this call; passing null empties the list.
     */
    public void submitList(List<EvaluateItem> items) {
        differ.submitList(items);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static class MemberEvaluateViewHolder extends RecyclerView.ViewHolder {
        public final ItemMemberEvaluateBinding binding;

        public MemberEvaluateViewHolder(@NonNull ItemMemberEvaluateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(EvaluateItem evaluateItem) {
            binding.setEvaluate(evaluateItem);
        }
    }
}
