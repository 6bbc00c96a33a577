/*
 * Shows a list of HomePageItem rows through data binding and reports row clicks to an optional
 * listener. Each view holder inflates one item binding, bind stores the item in it, and a click
 * reads that stored item back and passes it to the listener.
 */
package homepage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemHomePageOtherFunctionBinding;

import androidx.annotation.NonNull;

import java.util.List;

public class HomePageOtherAdapter extends RecyclerView.Adapter<HomePageOtherAdapter.ViewHolder> {

	/**
	 * Stored as given without copying, so the adapter always reads the caller's current list.
	 */
	public final @NonNull List<HomePageItem> items;
	public OnItemClickListener listener;

	public HomePageOtherAdapter(@NonNull List<HomePageItem> items) {
		this.items = items;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ItemHomePageOtherFunctionBinding binding;

		public ViewHolder(@NonNull ItemHomePageOtherFunctionBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// The click reads the item from the binding when it happens, so a recycled holder
			// reports the item it was last bound to.
			binding.getRoot().setOnClickListener(view -> handleClick(binding, view));
		}

		private void handleClick(ItemHomePageOtherFunctionBinding binding, View view) {
			// Clicks before a listener is set, or after it is set to null, are ignored.
			if (listener != null) listener.onItemClick(binding.getItem());
		}

		public void bind(HomePageItem homePageItem) {
			binding.setItem(homePageItem);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.bind(items.get(position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemHomePageOtherFunctionBinding binding = ItemHomePageOtherFunctionBinding.inflate(
				LayoutInflater.from(parent.getContext()),
				parent, false);
		return new ViewHolder(binding);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(HomePageItem item);
	}
}
