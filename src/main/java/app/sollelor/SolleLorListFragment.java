/*
 * Lists the scanned documents of one type, chosen by an integer argument holding a string resource
 * id such as R.string.word. Setup runs in onViewCreated. First the argument sets the type on a
 * fragment-scoped view model, then the adapter is built for that type, and finally that type's
 * file list is observed from an activity-scoped view model. Row clicks toggle selection in the
 * activity-scoped model. In deep scan mode, scrolls and some flings are reported to that model as
 * well.
 */
package app.sollelor;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.FragmentSolleLorListBinding;
import com.brarofen.master.module.sollelor.SolleLorViewModel;
import com.brarofen.master.module.sollelor.fragment.SolleLorFragmentViewModel;
import com.brarofen.master.utils.MediaScanner.ScanItem;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;
import config.ActivityConfigurator;

import app.di.CipherHelper;

import java.util.List;

@AndroidEntryPoint
public class SolleLorListFragment extends HiltBindingFragment<FragmentSolleLorListBinding> {
    
    /**
     * Bundle key under which newInstance stores the type and readArguments reads it back.
     */
    public static final String argumentKey = CipherHelper.encryptPair("","");
    public SolleLorFragmentViewModel fragmentViewModel;
    public SolleLorViewModel viewModel;
    public static SolleLorListFragment newInstance(int filterType) {
        SolleLorListFragment fragment = new SolleLorListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(argumentKey, filterType);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    public FileAdapter adapter;
    
    /**
     * Without arguments setDocType is not called, and the fragment view model keeps whatever type
     * it already holds.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        fragmentViewModel.setDocType(bundle.getInt(argumentKey));
    }
    
    public final void observeFiles() {
        LiveData<List<ScanItem>> liveData = null;
        // Only these four resource ids pick a list. Any other type leaves liveData null, so
        // nothing fills the adapter, though scan completion is still observed.
        if(fragmentViewModel.getDocType() == R.string.word){
            liveData = viewModel.getWordFilesLiveData();
        }else if(fragmentViewModel.getDocType() == R.string.excel){
            liveData = viewModel.getExcelFilesLiveData();
        }else if(fragmentViewModel.getDocType() == R.string.ppt){
            liveData = viewModel.getPptFilesLiveData();
        }else if(fragmentViewModel.getDocType() == R.string.pdf){
            liveData = viewModel.getPdfFilesLiveData();
        }
        if (liveData != null) {
            // Observed with the view lifecycle, so observers stop when the view is destroyed and
            // are added again for the next view.
            liveData.observe(getViewLifecycleOwner(), this::onFilesChanged);
        }
        viewModel.getScanCompleteLiveData().observe(getViewLifecycleOwner(), this::scrollToTop);
    }
    
    private void onFilesChanged(List<ScanItem> files) {
        adapter.submitItems(files);
    }
    
    public final void setupRecyclerView() {
        // Uses the doc type already set by readArguments, which is why onViewCreated runs that
        // step first.
        adapter = new FileAdapter(this, fragmentViewModel.getDocType());
        adapter.setListener(this::onFileSelected);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        if (viewModel.isDeepScanMode()) {
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // On every scroll, reports the last fully visible index with the item count,
                    // for example 19 with 20 items when the list is scrolled to its end.
                    viewModel.onPageScrolled(layoutManager.findLastCompletelyVisibleItemPosition(), layoutManager.getItemCount());
                }
            });
    
            binding.recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {
                    // A positive velocityY is a fling toward the end of the list. The fling is
                    // consumed and the dialog shown when no row is fully visible, or when the
                    // first and last rows are both fully visible, meaning the whole list fits on
                    // screen. Otherwise it returns false and the fling scrolls normally.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == -1 && velocityY > 0 ||
                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0 &&
                            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 &&
                            velocityY > 0) {
                        viewModel.triggerDialog();
                        return true;
                    }
                    return false;
                }
            });
        }
    }
    
    private void onFileSelected(ScanItem scanItem) {
        viewModel.toggleFileSelection(scanItem);
    }
    
    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }
    
    /**
     * The emitted value is ignored, and every scan-complete emission jumps back to the first row.
     */
    private void scrollToTop(Object o) {
        binding.recyclerView.scrollToPosition(0);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the type must be read before the adapter is built, and the adapter must
        // exist before observers can call submitItems.
        readArguments();
        setupRecyclerView();
        observeFiles();
    }
    
    @Override
    public void initViewModel() {
        super.initViewModel();
        // The fragment view model is scoped to this fragment, while viewModel comes from the
        // activity scope.
        fragmentViewModel = getViewModelProvider().get(SolleLorFragmentViewModel.class);
        viewModel = getActivityScopeViewModelProvider().get(SolleLorViewModel.class);
    }
}
