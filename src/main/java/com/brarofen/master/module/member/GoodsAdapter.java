/*
 * Shows member products in a RecyclerView and tracks which one is selected. New lists go through
 * setGoodsList into an AsyncListDiffer, which compares products by id and by name, prices and
 * description, then applies the changes to the rows. Once a list is applied, restoreSelection
 * marks the first popular product and reports it. Clicks in a view holder move the selected flag
 * from the current product to the clicked one and report it through selectGoods. That method
 * stores the choice and notifies the listener if one is set. The selected flag lives on the
 * product objects themselves.
 */
package com.brarofen.master.module.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.MemberProduct;

import com.brarofen.master.databinding.ItemMemberGoodsBinding;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    /**
     * Given to every item binding so its data-binding observers follow this owner's lifecycle.
     */
    public final LifecycleOwner lifecycleOwner;

    /**
     * Holds the displayed list that getItemCount and onBindViewHolder read; replace it through
     * submitList rather than editing it in place.
     */
    public final AsyncListDiffer<MemberProduct> differ;

    /**
     * Last product passed to selectGoods; null until an applied list contains a popular product or
     * other code selects one.
     */
    public MemberProduct selectedGoods;

    public OnGoodsSelectedListener onGoodsSelectedListener;

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public final ItemMemberGoodsBinding binding;
        /**
         * Nothing changes when no product is selected yet, or when the clicked product has the
         * selected one's id, so clicking the chosen row again fires no listener.
         */
        private void onItemClick(ItemMemberGoodsBinding binding, View view) {
            MemberProduct product = binding.getGoods();
            if (selectedGoods != null && selectedGoods.getId() != product.getId()) {
                selectedGoods.setSelected(false);
                product.setSelected(true);

                selectGoods(product);
            }
        }

        public GoodsViewHolder(@NonNull ItemMemberGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The holder is an inner class so it can reach lifecycleOwner and the adapter's
            // selection state.
            binding.setLifecycleOwner(lifecycleOwner);
            binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        }

        public void bind(MemberProduct member) {
            binding.setGoods(member);
        }
    }

    public GoodsAdapter(LifecycleOwner lifecycleOwner) {

        this.lifecycleOwner = lifecycleOwner;

        differ = new AsyncListDiffer<>(
                this,
                new DiffUtil.ItemCallback<MemberProduct>() {

                    @Override
                    public boolean areItemsTheSame(
                            @NonNull MemberProduct oldItem,
                            @NonNull MemberProduct newItem
                    ) {
                        // Identity is the product id; a product that keeps its id across lists
                        // keeps its row and is rebound only if its contents differ.
                        return oldItem.getId() == newItem.getId();
                    }

                    @Override
                    public boolean areContentsTheSame(
                            @NonNull MemberProduct oldItem,
                            @NonNull MemberProduct newItem
                    ) {

                        // Only these four fields count as content, so a change in the selected
                        // flag alone does not make the differ rebind the row.
                        return Objects.equals(oldItem.getName(), newItem.getName())
                                && Objects.equals(oldItem.getOriginalPrice(), newItem.getOriginalPrice())
                                && Objects.equals(oldItem.getPrice(), newItem.getPrice())
                                && Objects.equals(oldItem.getDescription(), newItem.getDescription());
                    }
                }
        );
    }

    public void setOnGoodsSelectedListener(OnGoodsSelectedListener listener) {
        this.onGoodsSelectedListener = listener;
    }

    /**
     * Records the product and notifies the listener but touches no selected flag; callers set the
     * flags themselves.
     */
    public void selectGoods(MemberProduct product) {

        this.selectedGoods = product;

        if (onGoodsSelectedListener != null) {
            onGoodsSelectedListener.onGoodsSelected(product);
        }
    }

    // Pre-selects the first popular item once a new list is applied.
    private void restoreSelection(List data) {

        // Runs as the commit callback of submitList, after the list is displayed; a null list
        // empties the adapter and selects nothing.
        if (data == null) {
            return;
        }

        // Only the first popular product is chosen; if none is popular, selectedGoods keeps
        // whatever it held before.
        for (MemberProduct product : (List<MemberProduct>) data) {

            if (product.isPopular()) {

                product.setSelected(true);

                selectGoods(product);

                break;
            }
        }
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMemberGoodsBinding binding = ItemMemberGoodsBinding.inflate(inflater, parent, false);
        return new GoodsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        holder.bind(differ.getCurrentList().get(position));
    }

    public void setGoodsList(List<MemberProduct> data) {
        // The callback receives the same list that was submitted, so restoreSelection scans the
        // objects now shown in the rows.
        differ.submitList(data, () -> restoreSelection(data));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * The activity implements this to forward the chosen product to its view model.
     */
    public interface OnGoodsSelectedListener {
        /**
         * 当商品被选中时回调。
         *
         * @param memberPrice 被选中的商品对象。
         */
        void onGoodsSelected(MemberProduct memberPrice);
    }
}
