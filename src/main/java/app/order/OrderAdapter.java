/*
 * Shows orders in a RecyclerView, diffing each submitted list on a background thread through
 * AsyncListDiffer and binding rows through a data-bound item layout. Each view holder wires five
 * row buttons: three copy a field of the bound order to the clipboard and show a toast, and two
 * forward the order to the listener as a cancel or pay request. Handlers read the order back from
 * the binding at click time, so a recycled row acts on the order it currently shows.
 */
package app.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.billing.Order;

import com.brarofen.master.databinding.ItemOrderBinding;
import com.brarofen.master.utils.ClipboardUtils;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import app.di.CipherHelper;

import java.util.List;
import java.util.Objects;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    /**
     * Holds the list on screen; getItemCount and onBindViewHolder read from it, so positions
     * follow the last diff that finished, not the last list submitted.
     */
    public final AsyncListDiffer<Order> differ;
    /**
     * Given to each row binding so LiveData in the item layout follows that owner's lifecycle.
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * May be null; the pay and cancel handlers check for that and then do nothing.
     */
    public OnOrderActionListener listener;

    public OrderAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.differ = new AsyncListDiffer<>(OrderAdapter.this, new DiffUtil.ItemCallback<Order>() {
            @Override
            public boolean areContentsTheSame(@NonNull Order oldItem,
                                              @NonNull Order newItem) {
                // Any differing displayed field returns false and makes the differ rebind that
                // row; fields not compared here can change without a rebind.
                if (!Objects.equals(oldItem.getOutTradeNo(),
                    newItem.getOutTradeNo())) return false;

                if (!Objects.equals(oldItem.getItemName(), newItem.getItemName()))
                    return false;
                if (!Objects.equals(oldItem.getAmountText(), newItem.getAmountText()))
                    return false;
                if (!Objects.equals(oldItem.getAuthCode(), newItem.getAuthCode()))
                    return false;

                if (!Objects.equals(oldItem.isPermanent(), newItem.isPermanent()))
                    return false;
                if (!Objects.equals(oldItem.getTutorialUrl(), newItem.getTutorialUrl()))
                    return false;
                if (!Objects.equals(oldItem.getStatus(), newItem.getStatus()))
                    return false;
                if (!Objects.equals(oldItem.getExpirationDesc(), newItem.getExpirationDesc()))
                    return false;

                if (!Objects.equals(oldItem.getStatusText(), newItem.getStatusText()))
                    return false;
                return Objects.equals(oldItem.getCreateTime(), newItem.getCreateTime());
            }

            @Override
            public boolean areItemsTheSame(@NonNull Order oldItem,
                                           @NonNull Order newItem) {
                // Rows are matched by order id, so an order keeping its id is updated in place
                // instead of being removed and inserted again.
                return oldItem.getId() == newItem.getId();
            }
        });
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        holder.bind(differ.getCurrentList().get(position));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    public void submitList(List<Order> data) {
        // The diff runs off the main thread and updates are dispatched when it finishes;
        // AsyncListDiffer ignores the same list instance submitted twice, so a changed list needs
        // a new instance.
        differ.submitList(data);
    }

    public interface OnOrderActionListener {
        void onCancelClicked(Order order);

        void onPayClicked(Order order);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public final ItemOrderBinding binding;

        public OrderViewHolder(@NonNull ItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setLifecycleOwner(lifecycleOwner);

            // The refund, contact and cancel buttons copy the trade number, tutorial URL and auth
            // code; the detail and delete buttons send cancel and pay requests to the listener.
            binding.setOnRefundClickListener(view -> copyOrderNumber(binding, view));
            binding.setOnContactClickListener(view -> copyTutorialUrl(binding, view));
            binding.setOnCancelClickListener(view -> copyAuthCode(binding, view));
            binding.setOnDetailClickListener(view -> notifyCancel(binding, view));
            binding.setOnDeleteClickListener(view -> notifyPay(binding, view));
        }

        public void bind(Order order) {
            binding.setOrder(order);
            // Bound now, so the list measures the item with its order (a later bind re-lays it out again and again).
            binding.executePendingBindings();
        }

        public static void copyOrderNumber(ItemOrderBinding binding, View v) {
            ClipboardUtils.copyToClipboard(binding.getOrder().getOutTradeNo());
            ToastUtils.showToast(R.string.copy_success, 0);
        }

        public static void copyTutorialUrl(ItemOrderBinding binding, View v) {
            ClipboardUtils.copyToClipboard(binding.getOrder().getTutorialUrl());
            ToastUtils.showToast(R.string.copy_success, 0);

            // Copies like the other two handlers, then also records an analytics event.
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        }

        public static void copyAuthCode(ItemOrderBinding binding, View v) {
            ClipboardUtils.copyToClipboard(binding.getOrder().getAuthCode());
            ToastUtils.showToast(R.string.copy_success, 0);
        }


        private void notifyCancel(ItemOrderBinding binding, View v) {
            if (listener != null) {
                listener.onCancelClicked(binding.getOrder());
            }
        }

        private void notifyPay(ItemOrderBinding binding, View v) {
            if (listener != null) {
                listener.onPayClicked(binding.getOrder());
            }
        }

    }
}
