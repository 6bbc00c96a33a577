package homepage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemHomePageOtherFunctionBinding;

import d.o0_2;

import java.util.List;

public class HomePageOtherAdapter extends RecyclerView.h_2<HomePageOtherAdapter.ViewHolder> {

	public final @o0_2 List<HomePageItem> items;
	public OnItemClickListener listener;

	public HomePageOtherAdapter(@o0_2 List<HomePageItem> items) {
		this.items = items;
	}

	public class ViewHolder extends RecyclerView.g0_2 {
		public ItemHomePageOtherFunctionBinding binding;

		public ViewHolder(@o0_2 ItemHomePageOtherFunctionBinding binding) {
			super(binding.a());
			this.binding = binding;
			binding.a().setOnClickListener(view -> handleClick(binding, view));
		}

		private void handleClick(ItemHomePageOtherFunctionBinding binding, View view) {
			if (listener != null) listener.onItemClick(binding.getItem());
		}

		public void bind(HomePageItem homePageItem) {
			binding.setItem(homePageItem);
		}
	}

	@Override
	public void x(@o0_2 ViewHolder holder, int position) {
		holder.bind(items.get(position));
	}

	@Override
	public int g() {
		return items.size();
	}

	@o0_2
	@Override
	public ViewHolder z(@o0_2 ViewGroup parent, int viewType) {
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
