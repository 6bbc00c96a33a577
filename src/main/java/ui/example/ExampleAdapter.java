/*
 * Shows a list of Article items in a RecyclerView, giving each row's data-binding layout its item
 * and passing row taps to an optional listener. Lists go in through submitList, which hands them
 * to an AsyncListDiffer. getItemCount and onBindViewHolder both read that differ's current list,
 * so no rows exist until a list has been submitted. Each row binding is tied to the lifecycle
 * owner given to the constructor.
 */
package ui.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.Article;

import com.brarofen.master.databinding.ItemExampleBinding;

import java.util.List;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {

    /**
     * Set through setListener. While it is null, taps on rows are ignored.
     */
    public OnItemClickListener listener;
    public final AsyncListDiffer<Article> differ;
    public final LifecycleOwner lifecycleOwner;

    public ExampleAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Article>() {
            @Override
            public boolean areItemsTheSame(@NonNull Article oldItem, @NonNull Article newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Article oldItem, @NonNull Article newItem) {
                return false;
            }
        });
    }

    @Override
    @NonNull
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExampleBinding binding = ItemExampleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Giving the binding a lifecycle owner lets LiveData used in the row layout update the row
        // while that owner is active.
        binding.setLifecycleOwner(lifecycleOwner);
        return new ExampleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ExampleViewHolder holder, final int position) {
        // The position indexes the differ's current list, the same list whose size getItemCount
        // reports, so the two stay consistent.
        holder.bind(differ.getCurrentList().get(position));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void submitList(List<Article> list) {
        differ.submitList(list);
    }

    public class ExampleViewHolder extends RecyclerView.ViewHolder {

        public final ItemExampleBinding binding;

        public ExampleViewHolder(@NonNull ItemExampleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setLifecycleOwner(lifecycleOwner);
            // The click reads the item back from the binding instead of capturing a position, so
            // it reports whatever Article the row is bound to when tapped.
            binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        }

        private void onItemClick(ItemExampleBinding binding, View view) {
            // A tap that happens before a listener is set is dropped.
            if (listener != null) {
                listener.onItemClick(binding.getItem());
            }
        }

        public void bind(Article item) {
            binding.setItem(item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Article item);
    }
}
