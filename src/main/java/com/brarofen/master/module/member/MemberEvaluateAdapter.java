package com.brarofen.master.module.member;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemMemberEvaluateBinding;

import d.o0_2;

import java.util.List;
import java.util.Objects;

import model.EvaluateItem;

public class MemberEvaluateAdapter extends RecyclerView.Adapter<MemberEvaluateAdapter.MemberEvaluateViewHolder> {
    public final AsyncListDiffer<EvaluateItem> differ =
            new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<EvaluateItem>() {
                @Override
                public boolean a(
                        @o0_2 EvaluateItem oldItem,
                        @o0_2 EvaluateItem newItem
                ) {
                    return Objects.equals(oldItem.a(), newItem.a());
                }

                @Override
                public boolean b(
                        @o0_2 EvaluateItem oldItem,
                        @o0_2 EvaluateItem newItem
                ) {
                    return Objects.equals(oldItem.c(), newItem.c());
                }
            });

    @Override
    public void onBindViewHolder(@o0_2 MemberEvaluateViewHolder holder, int position) {
        holder.bind(differ.getCurrentList().get(position));
    }

    @o0_2
    @Override
    public MemberEvaluateViewHolder onCreateViewHolder(
            @o0_2 ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MemberEvaluateViewHolder(ItemMemberEvaluateBinding.inflate(inflater, parent, false));
    }

    public void submitList(List<EvaluateItem> items) {
        differ.submitList(items);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static class MemberEvaluateViewHolder extends RecyclerView.ViewHolder {
        public final ItemMemberEvaluateBinding binding;

        public MemberEvaluateViewHolder(@o0_2 ItemMemberEvaluateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(EvaluateItem evaluateItem) {
            binding.setEvaluate(evaluateItem);
        }
    }
}
