/*
 * Hosts an image recovery screen that shows four sections of recovered files in one three-column
 * grid and keeps a row of four tabs in step with the scroll position. The launch intent supplies a
 * source type and a select-mode flag to the view model. From then on, the view model's LiveData
 * streams drive the adapters, the progress and scan dialogs, delete requests and preview
 * navigation. The list is a ConcatAdapter of title and item adapter pairs, so global positions
 * come from the offset methods, which read the current item counts on each call. Scanning starts
 * only after the permission helper reports a grant.
 */
package com.brarofen.master.module.imgrecover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ActivityImageRecoverBinding;
import com.brarofen.master.databinding.ItemTabImageRecoverBinding;
import com.brarofen.master.dialog.CommonLoadingDialog;
import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.dialog.ScanFileDialog;
import com.brarofen.master.module.audiorecover.AudioRecoverLogger;
import com.brarofen.master.module.preview.PreviewActivity;
import com.brarofen.master.utils.ActivityForResultUtil;
import com.brarofen.master.utils.FileItemModels;
import com.brarofen.master.utils.FilePermissionHelper;
import com.brarofen.master.utils.GridSpacingItemDecoration;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.my.master.R;
import com.google.android.material.tabs.TabLayout;

import app.di.CipherHelper;

import dagger.hilt.android.AndroidEntryPoint;

import config.ActivityConfigurator;

import java.util.List;
import java.util.Objects;

@AndroidEntryPoint
public class ImageRecoverActivity extends Hilt_ImageRecoverActivity<ActivityImageRecoverBinding> implements ImageRecoverAdapter.ImageItemListener {
    /**
     * Both extra keys come from CipherHelper.encryptPair; launch writes and parseIntent reads
     * under these same fields, so the two sides always agree.
     */
    public static final String EXTRA_PATH = CipherHelper.encryptPair("", "");
    public static final String EXTRA_FLAG = CipherHelper.encryptPair("", "");
    /**
     * Assigned in initViewModel; parseIntent, initRecyclerView and observeViewModel all
     * dereference it, so it must be set before onCreate calls them.
     */
    public ImageRecoverViewModel viewModel;

    public ConcatAdapter concatAdapter;
    /**
     * The four section adapters; their item counts feed the offset methods, so any change to one
     * list shifts the global position of every later section.
     */
    public ImageRecoverAdapter photoAdapter;
    public ImageRecoverAdapter wxAdapter;
    public ImageRecoverAdapter qqAdapter;
    public ImageRecoverAdapter otherAdapter;
    /**
     * Three columns; the span lookup returns 3 for title rows and the spacing decoration is also
     * built for 3, so all three must change together.
     */
    public GridLayoutManager gridLayoutManager;

    /**
     * Each dialog is built lazily on first use and then reused, so text chosen at construction
     * stays fixed for the activity's life.
     */
    public CommonSureDialog backDialog;
    public CommonSureDialog clearDialog;
    public CommonSureDialog trialExportDialog;
    public CommonSureDialog trialScanDialog;
    public ScanFileDialog scanDialog;
    public CommonLoadingDialog loadingDialog;
    /**
     * Order must match the section order in the ConcatAdapter, because tab index 0 to 3 is used as
     * the section index in onTabClicked and in the scroll listener.
     */
    public final int[] tabTitles = new int[]{
            R.string.photo,
            R.string.wx,
            R.string.qq,
            R.string.other
    };

    /**
     * The photo title row is the first item of the concatenated list, so that section starts at
     * position 0.
     */
    public int getPhotoOffset() {
        return 0;
    }

    // Each section is a title row followed by its items.
    public int getWxOffset() {
        // Example: with 5 photo items, the photo title is at 0 and its items at 1 to 5, so the wx
        // title lands at 0 + 5 + 1 = 6.
        return getPhotoOffset() + photoAdapter.getItemCount() + 1;
    }

    /**
     * Each offset builds on the previous one and is recomputed from live counts on every call, so
     * nothing here goes stale when lists change.
     */
    public int getQqOffset() {
        return getWxOffset() + wxAdapter.getItemCount() + 1;
    }

    public int getOtherOffset() {
        return getQqOffset() + qqAdapter.getItemCount() + 1;
    }

    /**
     * Puts the source type and select-mode flag in the intent; the new-task flag is added for
     * non-Activity contexts because Android requires it when starting an activity from outside an
     * activity task.
     */
    public static void launch(Context context, String sourceType, boolean isSelectMode) {
        Intent intent = new Intent(context, ImageRecoverActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_PATH, sourceType);
        intent.putExtra(EXTRA_FLAG, isSelectMode);
        context.startActivity(intent);
    }

    /**
     * Shorthand for launch with select mode off.
     */
    public static void start(Context context, String sourceType) {
        launch(context, sourceType, false);
    }

    /**
     * Runs after parseIntent, so the adapters built in initRecyclerView see the source type and
     * select mode read from the intent.
     */
    public final void initView() {
        setSupportActionBar(binding.toolBar);
        binding.toolBar.setNavigationOnClickListener(this::onNavigationClick);

        initRecyclerView();
        setupTabs();
    }

    @Override
    public void initViewModel() {
        super.initViewModel();

        viewModel = getViewModelProvider().get(ImageRecoverViewModel.class);
        binding.setViewModel(viewModel);
    }

    /**
     * With no intent the view model keeps its own defaults; a missing select-mode extra reads as
     * false.
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            viewModel.setSourceType(intent.getStringExtra(EXTRA_PATH));
            viewModel.setSelectMode(intent.getBooleanExtra(EXTRA_FLAG, false));
        }
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    @Override
    public void configureWindow(@NonNull ActivityConfigurator config) {
        config.setStatusBarDarkFont(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void observeViewModel() {

        // Every stream is observed with this activity as lifecycle owner, so handlers run only
        // while it is started and are dropped when it is destroyed.
        viewModel.getFocusItem().observe(this, this::scrollToItem);
        viewModel.getScanFinishedEvent().observe(this, this::resetScroll);
        viewModel.getScrollEndEvent().observe(this, this::onScanFinished);
        viewModel.getIncompleteSelectEvent().observe(this, this::onExportFailed);

        // Pending URIs from the view model go to requestDelete, which asks the system to confirm
        // their deletion.
        viewModel.getPendingUris().observe(this, this::requestDelete);

        viewModel.getClearEvent().observe(this, this::refreshAdapters);

        viewModel.getScanLoading().observe(this, this::onScanningChanged);

        viewModel.getPhotoItemsLiveData().observe(this, this::updatePhotoList);
        viewModel.getWxItemsLiveData().observe(this, this::updateWxList);
        viewModel.getQqItemsLiveData().observe(this, this::updateQqList);
        viewModel.getOtherItemsLiveData().observe(this, this::updateOtherList);

        // A (list, index) pair opens the preview at that index.
        viewModel.getSelectionPosition().observe(this, this::openPreview);

        viewModel.getOperationLoading().observe(this, this::onLoadingChanged);

        viewModel.getDeleteConfirmEvent().observe(this, this::onClearRequested);

    }

    public final void initRecyclerView() {
        // Each section is a title adapter bound to a count text from the view model, followed by
        // an item adapter for the same section; every item adapter gets the source type and this
        // activity as its listener.
        ImageRecoverTitleAdapter photoTitle = new ImageRecoverTitleAdapter(
                this,
                viewModel.getPhotoCountText()
        );
        photoAdapter = new ImageRecoverAdapter(viewModel.getSourceType(), this);
        photoAdapter.setListener(this);

        ImageRecoverTitleAdapter wxTitle = new ImageRecoverTitleAdapter(
                this,
                viewModel.getWxCountText()
        );
        wxAdapter = new ImageRecoverAdapter(viewModel.getSourceType(), this);
        wxAdapter.setListener(this);

        ImageRecoverTitleAdapter qqTitle = new ImageRecoverTitleAdapter(
                this,
                viewModel.getQqCountText()
        );
        qqAdapter = new ImageRecoverAdapter(viewModel.getSourceType(), this);
        qqAdapter.setListener(this);

        ImageRecoverTitleAdapter otherTitle = new ImageRecoverTitleAdapter(
                this,
                viewModel.getOtherCountText()
        );
        otherAdapter = new ImageRecoverAdapter(viewModel.getSourceType(), this);
        otherAdapter.setListener(this);

        // The order of adapters here defines the global positions that getPhotoOffset through
        // getOtherOffset compute, so reordering them requires changing those methods too.
        concatAdapter = new ConcatAdapter(
                photoTitle,
                photoAdapter,
                wxTitle,
                wxAdapter,
                qqTitle,
                qqAdapter,
                otherTitle,
                otherAdapter
        );

        binding.fileList.setAdapter(concatAdapter);

        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Title rows take the full width of the grid.
            @Override
            public int getSpanSize(int position) {
                // Example: 5 photo items and 2 wx items give title rows at 0, 6 and 9; those
                // positions span all 3 columns, while item positions take one cell each.
                if (position == getPhotoOffset() || position == getWxOffset()
                        || position == getQqOffset() || position == getOtherOffset()) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        binding.fileList.addItemDecoration(new GridSpacingItemDecoration(3, 0.028222222f, 0.020222222f));
        binding.fileList.setLayoutManager(gridLayoutManager);

        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();

                // In selection mode, every scroll reports the last fully visible position and the
                // total item count to the view model.
                if (viewModel.isSelectionEnabled()) {
                    viewModel.onScrolled(
                            gridLayoutManager.findLastCompletelyVisibleItemPosition(),
                            gridLayoutManager.getItemCount()
                    );
                }

                int photoOffset = getPhotoOffset();
                int wxOffset = getWxOffset();
                int qqOffset = getQqOffset();
                int otherOffset = getOtherOffset();

                // A section's tab is chosen when its title row is the first visible item, or when
                // the visible range starts at or after that title and ends before the next
                // section's title. With titles at 0, 6, 9 and 13, a range of 7 to 8 selects tab 1,
                // while a range of 7 to 12 spans two sections, matches no branch and leaves the
                // previous tab selected.
                if (firstVisibleItemPosition == photoOffset || (firstVisibleItemPosition >= photoOffset && lastVisibleItemPosition < wxOffset)) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
                } else if (firstVisibleItemPosition == wxOffset || (firstVisibleItemPosition >= wxOffset && lastVisibleItemPosition < qqOffset)) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
                } else if (firstVisibleItemPosition == qqOffset || (firstVisibleItemPosition >= qqOffset && lastVisibleItemPosition < otherOffset)) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2));
                } else if (firstVisibleItemPosition >= otherOffset) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(3));
                }
            }
        };
        // Whether this fling listener exists is decided once, at setup, from select mode.
        if (viewModel.isSelectionEnabled()) {
            binding.fileList.setOnFlingListener(new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {
                    // Fires only when the whole list fits on screen, with the first and last items
                    // both fully visible, and the fling has positive vertical velocity; returning
                    // true consumes the fling so the list does not move.
                    if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 && gridLayoutManager.findLastCompletelyVisibleItemPosition() == gridLayoutManager.getItemCount() - 1 && velocityY > 0) {
                        showTrialScanDialog();
                        return true;
                    }

                    return false;
                }
            });
        }
        binding.fileList.addOnScrollListener(onScrollListener);
    }

    public final void setupTabs() {
        // Clears any existing tabs before the four custom ones are added.
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Styling is applied through each tab's custom view; a tab without one is left
                // unchanged.
                if (tab.getCustomView() == null) {
                    return;
                }

                // This local binding shadows the activity's binding field and refers only to the
                // tab's own view.
                ItemTabImageRecoverBinding binding = ItemTabImageRecoverBinding.bind(tab.getCustomView());
                binding.titleView.setTextColor(getResources().getColor(R.color.white));
                binding.titleView.setBackground(getResources().getDrawable(R.drawable.bg_tab_selected));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }

                ItemTabImageRecoverBinding binding = ItemTabImageRecoverBinding.bind(tab.getCustomView());
                binding.titleView.setTextColor(getResources().getColor(R.color.tab_un_select_text_color));
                binding.titleView.setBackground(null);
            }
        });

        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            ItemTabImageRecoverBinding tabBinding = ItemTabImageRecoverBinding.inflate(getLayoutInflater());
            // The loop index is copied into an effectively final local so each click lambda
            // captures its own tab index.
            int tabIdx = i;
            // Clicks on the custom view go to onTabClicked, which scrolls the grid first and then
            // selects the tab.
            tabBinding.getRoot().setOnClickListener(view -> onTabClicked(tabIdx, view));
            tabBinding.titleView.setText(tabTitles[i]);
            tab.setCustomView(tabBinding.getRoot());
            binding.tabLayout.addTab(tab);
        }
    }

    public final void showBackDialog() {
        // Confirming this dialog calls finish; it is the path by which back and toolbar navigation
        // close the screen.
        if (backDialog == null) {
            backDialog = new CommonSureDialog(this);
            backDialog.setSubtitleRes(R.string.img_recovery_back_title)
                    .setContentRes(R.string.img_recovery_back_content)
                    .setListener(this::finish);
        }

        backDialog.show();
    }


    public final void showClearDialog() {
        if (clearDialog == null) {
            clearDialog = new CommonSureDialog(this);
            clearDialog.setSubtitleRes(R.string.img_clear_sure_title)
                    .setContentRes(R.string.img_clear_sure_content);
            // Confirming clear calls onClearConfirmed, which asks the view model to delete the
            // selected items.
            clearDialog.setListener(this::onClearConfirmed);
        }

        clearDialog.show();
    }

    public void onLoadingChanged(Boolean visible) {
        if (NullSafe.booleanOrFalse(visible)) {
            if (loadingDialog == null) {
                loadingDialog = new CommonLoadingDialog(this);
                // The message is picked once, when the dialog is first created: deleting when the
                // source type equals the key compared here, exporting otherwise.
                loadingDialog.setMessage(
                        Objects.equals(viewModel.getSourceType(), CipherHelper.encryptPair("", ""))
                                ? R.string.deleting
                                : R.string.exporting
                );
            }

            loadingDialog.show();
        } else {
            // Hiding before the first show does nothing, because no dialog exists yet.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    public void onScanningChanged(Boolean visible) {
        if (NullSafe.booleanOrFalse(visible)) {
            if (scanDialog == null) {
                // The last file name is read only when the dialog is first created; cancel calls
                // onScanCancel to stop the view model's scan subscription.
                scanDialog = new ScanFileDialog(this, viewModel.getLastFileName());
                scanDialog.setListener(this::onScanCancel);
            }

            scanDialog.show();
        } else {
            if (scanDialog != null) {
                scanDialog.dismiss();
            }
        }
    }



    public final void showTrialExportDialog() {
        if (trialExportDialog == null) {
            trialExportDialog = new CommonSureDialog(this);
            trialExportDialog.setSubtitleRes(R.string.trial_export_fail_title)
                    .setContentRes(R.string.trial_export_fail_content)
                    .setConfirmRes(R.string.dialog_trial_recover);
            trialExportDialog.setListener(this::onExportFailConfirmed);
            // The dismiss handler is a static method reference, so it logs without touching any
            // activity state.
            trialExportDialog.setOnDismissListener(ImageRecoverActivity::onExportFailDismissed);
        }

        // The isShowing check keeps repeated triggers from showing the dialog again or logging the
        // show event twice.
        if (!trialExportDialog.isShowing()) {
            trialExportDialog.show();

            String page = CipherHelper.encryptPair("", "");
            AudioRecoverLogger.logMessage(
                    "", "",
                    CipherHelper.encryptPair("", ""),
                    page
            );
        }
    }

    public final void showTrialScanDialog() {
        if (trialScanDialog == null) {
            trialScanDialog = new CommonSureDialog(this);
            // The same value, 13, fills the format argument of both strings.
            trialScanDialog.setSubtitleText(getString(R.string.scanning_progress, 13))
                    .setContentText(getString(R.string.trial_scanning_finish_content, 13))
                    .setConfirmRes(R.string.dialog_trial_recover);
            trialScanDialog.setListener(this::onScanFinishConfirmed);
            trialScanDialog.setOnDismissListener(ImageRecoverActivity::onScanFinishDismissed);
        }

        if (!trialScanDialog.isShowing()) {
            trialScanDialog.show();

            String page = CipherHelper.encryptPair("", "");
            AudioRecoverLogger.logMessage(
                    "", "",
                    CipherHelper.encryptPair("", ""),
                    page
            );
        }
    }

    @Override
    public void onItemSelected(FileItemModels.RecoveredFile item) {

        // Null items are ignored; otherwise the view model flips the item's selection.
        if (item == null) return;

        viewModel.toggleItemSelection(item);

    }

    @Override
    public void onItemClicked(FileItemModels.RecoveredFile item) {

        if (item == null) return;

        // When the source type equals this key, a tap toggles selection just as the checkbox path
        // does; for any other source type, the view model handles the click.
        if (Objects.equals(viewModel.getSourceType(), CipherHelper.encryptPair("", ""))) {

            viewModel.toggleItemSelection(item);

        } else {
            viewModel.onItemClick(item);
        }

    }

    /**
     * Each list stream replaces one section's items; because the offsets read item counts, later
     * title positions move with the new sizes.
     */
    private void updatePhotoList(List<FileItemModels.RecoveredFile> items) {
        photoAdapter.submitItems(items);
    }

    private void updateWxList(List<FileItemModels.RecoveredFile> items) {
        wxAdapter.submitItems(items);
    }

    private void updateQqList(List<FileItemModels.RecoveredFile> items) {
        qqAdapter.submitItems(items);
    }

    private void updateOtherList(List<FileItemModels.RecoveredFile> items) {
        otherAdapter.submitItems(items);
    }

    private void openPreview(Pair<List<FileItemModels.RecoveredFile>, Integer> arg) {
        PreviewActivity.launchFromList(
                this,
                arg.first,
                arg.second,
                viewModel.isSelectionEnabled()
        );
    }

    private void onClearRequested(Object ignored) {
        showClearDialog();
    }

    /**
     * The item type picks which section adapter to search, and the section offset is added to the
     * position found there; unlisted types, and items the adapter does not find (-1), leave the
     * scroll unchanged.
     */
    private void scrollToItem(FileItemModels.RecoveredFile item) {
        if (item == null) return;

        int pos = -1;

        if (item.getType() == FileItemModels.RecoveredFile.TYPE_VIDEO) {
            pos = photoAdapter.positionOf(item);
            if (pos == -1) return;

            pos += getPhotoOffset();
        } else if (item.getType() == FileItemModels.RecoveredFile.TYPE_JPEG_STREAM) {
            pos = wxAdapter.positionOf(item);
            if (pos == -1) return;

            pos += getWxOffset();
        } else if (item.getType() == FileItemModels.RecoveredFile.TYPE_IMAGE) {
            pos = qqAdapter.positionOf(item);
            if (pos == -1) return;

            pos += getQqOffset();
        } else if (item.getType() == FileItemModels.RecoveredFile.TYPE_NONE) {
            pos = otherAdapter.positionOf(item);
            if (pos == -1) return;

            pos += getOtherOffset();
        } else {
            return;
        }

        // An offset of 0 aligns the target item with the top edge of the list.
        gridLayoutManager.scrollToPositionWithOffset(pos, 0);
    }

    private void resetScroll(Object ignored) {
        binding.fileList.scrollToPosition(0);
    }

    private void onScanFinished(Object ignored) {
        showTrialScanDialog();
    }

    private void onExportFailed(Object ignored) {
        showTrialExportDialog();
    }

    private void requestDelete(List<Uri> uris) {
        // Runs only on Android 11 (API 30) and later; on older versions nothing is requested and
        // onDeleteRequestResult is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The returned PendingIntent's IntentSender shows the system deletion prompt; it is
            // launched through the helper, and the outcome comes back to onDeleteResult.
            PendingIntent pi = MediaStore.createDeleteRequest(
                    getBaseContext().getContentResolver(),
                    uris
            );

            IntentSenderRequest req = new IntentSenderRequest
                    .Builder(pi.getIntentSender())
                    .build();
            new ActivityForResultUtil<IntentSenderRequest, ActivityResult>().launch(
                    this,
                    new ActivityResultContracts.StartIntentSenderForResult(),
                    req,
                    this::onDeleteResult
            );
        }
    }

    private void onDeleteResult(ActivityResult result) {
        // Only RESULT_OK counts as approval; cancelling, or any other result code, reports false.
        viewModel.onDeleteRequestResult(result.getResultCode() == RESULT_OK);
    }

    /**
     * Fully rebinds all four item adapters so the items redraw; the title adapters are not
     * notified.
     */
    private void refreshAdapters(Object ignored) {
        photoAdapter.notifyDataSetChanged();
        wxAdapter.notifyDataSetChanged();
        qqAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
    }

    //
    // ------------------------ Click Methods ------------------------
    //

    private void onTabClicked(int index, View view) {
        // Scrolls the tapped section's title row to the top; an index outside 0 to 3 only selects
        // the tab.
        switch (index) {
            case 0:
                gridLayoutManager.scrollToPositionWithOffset(getPhotoOffset(), 0);
                break;
            case 1:
                gridLayoutManager.scrollToPositionWithOffset(getWxOffset(), 0);
                break;
            case 2:
                gridLayoutManager.scrollToPositionWithOffset(getQqOffset(), 0);
                break;
            case 3:
                gridLayoutManager.scrollToPositionWithOffset(getOtherOffset(), 0);
                break;
        }

        // Selecting here styles the tapped tab at once; the scroll listener may select again as
        // the list moves.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index));
    }

    private void onNavigationClick(View view) {
        // Sends the toolbar's navigation tap through the same back confirmation.
        onBackPressed();
    }

    private void onClearConfirmed() {
        viewModel.deleteSelected();
    }

    /**
     * Called from the scan dialog's cancel action; it stops the running scan through the view
     * model.
     */
    private void onScanCancel() {
        viewModel.cancelSubscription();
    }

    /**
     * Confirming either trial dialog opens the member page and logs the action; dismissals are
     * logged separately by the static handlers.
     */
    private void onExportFailConfirmed() {
        viewModel.openMemberPage();

        String page = CipherHelper.encryptPair("", "");
        AudioRecoverLogger.logMessage(
                "", "",
                CipherHelper.encryptPair("", ""),
                page
        );
    }

    /**
     * Static so it can serve as a method reference for setOnDismissListener; the dialog argument
     * is ignored.
     */
    public static void onExportFailDismissed(DialogInterface dialog) {
        String page = CipherHelper.encryptPair("", "");
        AudioRecoverLogger.logMessage(
                "", "",
                CipherHelper.encryptPair("", ""),
                page
        );
    }

    private void onScanFinishConfirmed() {
        viewModel.openMemberPage();

        String page = CipherHelper.encryptPair("", "");
        AudioRecoverLogger.logMessage(
                "", "",
                CipherHelper.encryptPair("", ""),
                page
        );
    }

    public static void onScanFinishDismissed(DialogInterface dialog) {
        String page = CipherHelper.encryptPair("", "");
        AudioRecoverLogger.logMessage(
                "", "",
                CipherHelper.encryptPair("", ""),
                page
        );
    }

    //
    // ------------------------ Override Methods ------------------------
    //

    @Override
    public void onBackPressed() {
        // Back never finishes directly; it shows the confirmation dialog, whose confirm action
        // calls finish.
        showBackDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before initView, because the adapters and the fling listener read the source
        // type and select mode taken from the intent.
        parseIntent();

        initView();

        observeViewModel();

        // Called last so every observer is registered before a grant can start the scan and emit
        // results.
        checkPermission();

    }

    public final void checkPermission() {
        // The helper receives the source type and select mode; a grant starts the scan, and a
        // cancel closes the screen.
        new FilePermissionHelper().requestPermission(
                this,
                viewModel.getSourceType(),
                viewModel.isSelectionEnabled(),
                new FilePermissionHelper.PermissionListener() {
                    @Override
                    public void onGranted() {
                        viewModel.startScan();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the tab listener added in setupTabs.
        binding.tabLayout.clearOnTabSelectedListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it always goes through the confirmation dialog; any
        // other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
