/*
 * Shows scanned files in a RecyclerView, one data-bound row per item, and every row uses the icon
 * chosen by the adapter's file type. Lists arrive through submitItems, which tells RecyclerView
 * only about the range that was appended. A row click goes back through its holder to an optional
 * listener, carrying the item bound to that row. The lifecycle owner is set on each binding so
 * that observable data in a bound item can refresh its row.
 */
package app.sollelor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ItemDataFileBinding;
import com.brarofen.master.utils.FileUtils;
import com.brarofen.master.utils.MediaScanner.ScanItem;

import androidx.annotation.NonNull;

import java.util.List;

import app.di.CipherHelper;
import app.report.ErrorReporter;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {
    
    /**
     * Null until the first submitItems, and getItemCount treats that as an empty list.
     */
    public List<ScanItem> items;
    public final LifecycleOwner lifecycleOwner;
    public final int fileType;
    public FileItemClickListener listener;
    /**
     * Size of the last submitted list, used to work out how many rows are new.
     */
    public int previousCount;
    
    public FileAdapter(LifecycleOwner lifecycleOwner, int fileType) {
        this.lifecycleOwner = lifecycleOwner;
        this.fileType = fileType;
    
    }
    
    public void setListener(FileAdapter.FileItemClickListener listener) {
        this.listener = listener;
    }
    
    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDataFileBinding binding = ItemDataFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FileViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        // A position outside the list is reported instead of thrown, so the holder keeps whatever
        // it was bound to before.
        if (position >= 0 && position < items.size()) {

            holder.bind(items.get(position));
        } else {
            ErrorReporter.report(new IndexOutOfBoundsException(CipherHelper.encryptPair("","")  + position + CipherHelper.encryptPair("","") + items.size()));
        }

    }
    
    /**
     * Treats the new list as the old one with items added at the end. With previousCount 10 and 15
     * new items, inserts is 5 and rows 10 to 14 are announced. A null list is ignored, and the
     * first list announces every row from 0.
     */
    public void submitItems(List<ScanItem> newItems) {
        if (newItems == null) return;
        int inserts = 0;
        if (items != null) {
            inserts = newItems.size() - previousCount;
        } else {
            inserts = newItems.size();
        }
        previousCount = newItems.size();
        items = newItems;
        notifyItemRangeInserted(newItems.size() - inserts, inserts);
    }
    
    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }
    
    public class FileViewHolder extends RecyclerView.ViewHolder {
        
        public final ItemDataFileBinding binding;
        
        public FileViewHolder(@NonNull ItemDataFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setLifecycleOwner(lifecycleOwner);
            // The icon depends only on the adapter's file type, so it is set once per holder
            // rather than on each bind.
            binding.fileTypeIcon.setImageDrawable(FileUtils.getFileIcon(fileType));
            binding.getRoot().setOnClickListener(view -> handleItemClick(binding, view));
        }
        
        private void handleItemClick(ItemDataFileBinding binding, View itemView) {
            if (listener != null) {
                // The item is read from the binding, so after recycling the click reports whatever
                // row this holder currently shows.
                listener.onItemClick(binding.getItem());
            }
        }
        
        public void bind(ScanItem item) {
            binding.setItem(item);
        }
    }
    
    public interface FileItemClickListener {
        void onItemClick(ScanItem item);
    }
    
}
