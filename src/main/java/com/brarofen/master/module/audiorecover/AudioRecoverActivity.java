/*
 * Lists recoverable audio files from AudioRecoverViewModel in a RecyclerView and turns its
 * LiveData events into dialogs, a filter popup and adapter updates. onCreate runs
 * readIntentExtras, initView, observeViewModel and requestFilePermission in that order. Audios
 * load only once file permission is granted, and cancelling the request finishes the activity.
 * Every dialog and the popup is built on first use and reused. Both the back key and onBackPressed
 * go through a confirmation dialog whose confirm button finishes the activity.
 */
package com.brarofen.master.module.audiorecover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ActivityAudioRecoverBinding;
import com.brarofen.master.databinding.PopupAudioRecoverFilterBinding;
import com.brarofen.master.dialog.CommonLoadingDialog;
import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.dialog.ScanFileDialog;
import com.brarofen.master.module.preview.PreviewActivity;
import com.brarofen.master.utils.FilePermissionHelper;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import config.ActivityConfigurator;

import java.util.List;

import util.ThemeHelper;
import app.di.CipherHelper;

@AndroidEntryPoint
public class AudioRecoverActivity extends Hilt_AudioRecoverActivity<ActivityAudioRecoverBinding> {

    /**
     * Key of the boolean extra that start writes and readIntentExtras copies into the view model's
     * select mode.
     */
    public static final String EXTRA_RESUME_SCAN = CipherHelper.decode("", "");
    public AudioRecoverViewModel viewModel;
    public AudioRecoverAdapter fileAdapter;
    public PopupWindow filterPopup;
    public CommonSureDialog trialScanDialog;
    public CommonSureDialog backDialog;
    public CommonLoadingDialog loadingDialog;
    public CommonSureDialog trialExportDialog;
    public ScanFileDialog scanDialog;
    public int popupHeight;

    public static void start(Context context, boolean selectMode) {
        Intent it = new Intent(context, AudioRecoverActivity.class);
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        it.putExtra(EXTRA_RESUME_SCAN, selectMode);
        context.startActivity(it);
    }

    /**
     * Static accessor used by the anonymous listeners below to reach the view model.
     */
    public static AudioRecoverViewModel getViewModel(AudioRecoverActivity activity) {
        return activity.viewModel;
    }

    public static void triggerScanFinish(AudioRecoverActivity activity) {
        activity.showScanFinishDialog();
    }

    private void scrollToTop(Object obj) {
        binding.recyclerView.scrollToPosition(0);
    }


    private void onScanFinished(Object obj) {
        showScanFinishDialog();
    }

    private void onTrialExportFailed(Object obj) {
        showTrialExportFailDialog();
    }

    private void onFilesChanged(Object obj) {
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Items are appended, not replaced, so each emission of the display list adds to what the
     * adapter already holds.
     */
    private void onFilesLoaded(List items) {
        fileAdapter.appendItems(items);
    }

    private void onFilterRequested(Object obj) {
        showFilterPopup();
    }

    private void onNavBack(View v) {
        onBackPressed();
    }

    private void onFilterBackdropClick(View v) {
        filterPopup.dismiss();
    }

    /**
     * The string resource id shown on the item is the value passed to setFilter. Closing the popup
     * then triggers onFilterDismissed.
     */
    private void onFilterItemClick(int res, View v) {
        viewModel.setFilter(res);
        filterPopup.dismiss();
    }

    private void onFilterDismissed() {
        viewModel.hideFilterPopup();
    }

    /**
     * Posted to the divider so its bottom is known after layout. The check skips a run that
     * arrives after the activity is closing. The popup fills the screen below the divider: for
     * example, a 2400 px screen height and a divider bottom of 300 px give 2100 px.
     */
    private void showFilterPopupAnchored() {
        if (isFinishing() || isDestroyed()) return;
        popupHeight = ThemeHelper.getScreenHeight() - binding.viewDivider.getBottom();
        filterPopup.setHeight(popupHeight);
        filterPopup.showAsDropDown(binding.viewDivider, 0, 0);
    }

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);

    }

    private void onScanDialogCancel() {
        viewModel.cancelScan();
    }

    public static void onTrialExportDismissed(DialogInterface dialog) {
        AudioRecoverLogger.logMessage("", "", CipherHelper.decode("", ""),
                CipherHelper.decode("", ""));
    }

    private void onTrialExportRecover() {
        viewModel.openMemberPage();
        AudioRecoverLogger.logMessage("", "", CipherHelper.decode("", ""),
                CipherHelper.decode("", ""));
    }

    public static void onScanFinishDismissed(DialogInterface dialog) {
        AudioRecoverLogger.logMessage("", "", CipherHelper.decode("", ""),
                CipherHelper.decode("", ""));
    }

    private void onScanFinishRecover() {
        viewModel.openMemberPage();
        AudioRecoverLogger.logMessage("", "", CipherHelper.decode("", ""),
                CipherHelper.decode("", ""));
    }

    public void showFilterPopup() {
        // The popup and its option views are built once from getFilterOptions; later calls reuse
        // them.
        if (filterPopup == null) {
            PopupAudioRecoverFilterBinding popup = PopupAudioRecoverFilterBinding.inflate(LayoutInflater.from(getBaseContext()));
            int[] options = viewModel.getFilterOptions();
            popup.filterContainer.removeAllViews();

            // Each option gets 41 dp on the left, 10 dp above and below, and no right padding.
            int sidePadding = (int) ThemeHelper.dpToPx(41.0F);
            int paddingVertical = (int) ThemeHelper.dpToPx(10.0F);
            popup.getRoot().setOnClickListener(this::onFilterBackdropClick);
            for (int res : options) {
                TextView filterItem = new TextView(getBaseContext());
                filterItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                filterItem.setPadding(sidePadding, paddingVertical, 0, paddingVertical);
                filterItem.setText(res);
                filterItem.setTextSize(14.0F);
                filterItem.setBackgroundResource(R.drawable.bg_ripple_common_mask);
                filterItem.setTextColor(getResources().getColor(R.color.color_404040));
                // Each listener captures its own resource id, so a click reports the option that
                // was tapped.
                filterItem.setOnClickListener(view -> onFilterItemClick(res, view));
                popup.filterContainer.addView(filterItem);
            }

            filterPopup = new PopupWindow(popup.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            filterPopup.setOutsideTouchable(true);
            // Focusable and outside touchable let a touch outside the content, or back, close the
            // popup. A click on the root background also closes it.
            filterPopup.setFocusable(true);
            filterPopup.setOnDismissListener(this::onFilterDismissed);
        }

        // A zero height means the popup has not been sized yet, so the first show waits for
        // layout. Later shows reuse the stored height.
        if (popupHeight == 0) {
            binding.viewDivider.post(this::showFilterPopupAnchored);
        } else {
            filterPopup.showAsDropDown(binding.viewDivider, 0, 0);
        }
    }

    /**
     * Creates the loading dialog on first show and reuses it; a hide before any show does nothing.
     */
    public void onLoadingVisibilityChanged(Boolean visible) {
        if (NullSafe.booleanOrFalse(visible)) {
            if (loadingDialog == null) {
                loadingDialog = new CommonLoadingDialog(this);
            }
            loadingDialog.show();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    public void onScanVisibilityChanged(Boolean visible) {
        if (NullSafe.booleanOrFalse(visible)) {
            if (scanDialog == null) {
                // The last file name is read only when the dialog is first created, so later shows
                // keep that first value. Cancelling the dialog cancels the scan in the view model.
                scanDialog = new ScanFileDialog(this, viewModel.getLastFileName());
                scanDialog.setListener(this::onScanDialogCancel);
            }
            scanDialog.show();
        } else {
            if (scanDialog != null) {
                scanDialog.dismiss();
            }
        }
    }

    public final void showTrialExportFailDialog() {
        if (trialExportDialog == null) {
            trialExportDialog = new CommonSureDialog(this);
            trialExportDialog.setSubtitleRes(R.string.trial_export_fail_title)
                    .setContentRes(R.string.trial_export_fail_content).setConfirmRes(R.string.dialog_trial_recover);
            trialExportDialog.setListener(this::onTrialExportRecover);
            trialExportDialog.setOnDismissListener(AudioRecoverActivity::onTrialExportDismissed);
        }

        // Shown and logged only when not already visible, so repeated select-limit events do not
        // stack.
        if (!trialExportDialog.isShowing()) {
            trialExportDialog.show();
            AudioRecoverLogger.logMessage("", "", CipherHelper.decode("", ""),
                    CipherHelper.decode("", ""));
        }
    }

    public final void showScanFinishDialog() {
        if (trialScanDialog == null) {
            trialScanDialog = new CommonSureDialog(this);
            // Both texts are formatted with the same argument 7, fixed at creation.
            trialScanDialog.setSubtitleText(getString(R.string.scanning_progress, 7))
                    .setContentText(getString(R.string.trial_scanning_finish_content, 7))
                    .setConfirmRes(R.string.dialog_trial_recover);
            trialScanDialog.setListener(this::onScanFinishRecover);
            trialScanDialog.setOnDismissListener(AudioRecoverActivity::onScanFinishDismissed);
        }

        if (!trialScanDialog.isShowing()) {
            AudioRecoverLogger.logMessage("", "", CipherHelper.decode("", ""),
                    CipherHelper.decode("", ""));
            trialScanDialog.show();
        }
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // viewModel is null until this runs, and readIntentExtras, initView and the observers all
        // use it.
        viewModel = getViewModelProvider().get(AudioRecoverViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }


    public final void readIntentExtras() {
        Intent it = getIntent();
        // A missing extra gives false; a null intent leaves the view model's select mode as it
        // was.
        if (it != null) {
            boolean selectMode = it.getBooleanExtra(EXTRA_RESUME_SCAN, false);
            viewModel.setSelectMode(selectMode);
        }
    }

    /**
     * Maps view model streams to the UI. Load finished scrolls to the top, and loadMoreLive shows
     * the scan finish dialog. The select limit event shows the trial export failure dialog, and
     * exporting state drives the loading dialog. Filter changes refresh the adapter and display
     * items are appended. Loading state drives the scan dialog, and the filter event opens the
     * popup.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void observeViewModel() {
        viewModel.getLoadFinishedEvent().observe(this, this::scrollToTop);
        viewModel.getLoadMoreLive().observe(this, this::onScanFinished);
        viewModel.getSelectLimitEvent().observe(this, this::onTrialExportFailed);
        viewModel.getExportingState().observe(this, this::onLoadingVisibilityChanged);
        viewModel.getFilterChangedEvent().observe(this, this::onFilesChanged);
        viewModel.getDisplayItemsLive().observe(this, this::onFilesLoaded);
        viewModel.getLoadingLive().observe(this, this::onScanVisibilityChanged);
        viewModel.getFilterPopupEvent().observe(this, this::onFilterRequested);
    }

    public final void requestFilePermission() {
        // Select mode is passed to the helper. A grant starts loadAudios and a cancel closes the
        // screen.
        new FilePermissionHelper().requestPermission(this, CipherHelper.decode("",""), viewModel.isSelectMode(), new FilePermissionHelper.PermissionListener() {
            @Override
            public void onGranted() {
                getViewModel(AudioRecoverActivity.this).loadAudios();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    public final void initView() {
        setupToolbar(binding.toolBar);
        binding.toolBar.setNavigationOnClickListener(this::onNavBack);
        fileAdapter = new AudioRecoverAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(fileAdapter);
        fileAdapter.setListener(new AudioRecoverAdapter.AudioItemListener() {
            @Override
            public void onItemSelected(MediaScanner.ScanItem item) {
                // Null items are ignored rather than toggled.
                if (item == null) {
                    return;
                }
                getViewModel(AudioRecoverActivity.this).toggleItem(item);
            }

            @Override
            public void onItemPreview(MediaScanner.ScanItem item) {
                // Passes 3 and the current select mode along with the item to the preview screen.
                PreviewActivity.launchFromModel(AudioRecoverActivity.this, 3, item, getViewModel(AudioRecoverActivity.this).isSelectMode());
            }
        });

        // Scroll and fling listeners are attached only when select mode is on at this point. The
        // scroll listener checks the mode again on each event.
        if (viewModel.isSelectMode()) {
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (getViewModel(AudioRecoverActivity.this).isSelectMode()) {
                        // Reports the first and last fully visible positions and the item count:
                        // for example 0, 9 and 40 for a 40 item list at the top.
                        getViewModel(AudioRecoverActivity.this).onScrolled(layoutManager.findFirstCompletelyVisibleItemPosition(), layoutManager.findLastCompletelyVisibleItemPosition(), layoutManager.getItemCount());
                    }
                }
            });

            binding.recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {
                    // A fling with positive velocityY counts when no item is fully visible. It
                    // also counts when the first and last items are both fully visible, as with 5
                    // items showing positions 0 to 4 and a count of 5. Returning true consumes the
                    // fling so the list does not move.
                    if ((layoutManager.findFirstCompletelyVisibleItemPosition() == -1 && velocityY > 0) || (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1) && velocityY > 0)) {
                        // flung past the end of the list: show the scan finished dialog
                        triggerScanFinish(AudioRecoverActivity.this);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before initView, which uses select mode to decide on the listeners.
        // Observers are registered before the permission request can start loading.
        readIntentExtras();
        initView();
        observeViewModel();
        requestFilePermission();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it always goes through onBackPressed and its
        // confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly.
        showBackConfirmDialog();
    }

    public final void showBackConfirmDialog() {
        if (backDialog == null) {
            backDialog = new CommonSureDialog(this);
            // Built once; its confirm listener finishes the activity.
            backDialog.setSubtitleRes(R.string.img_recovery_back_title)
                    .setContentRes(R.string.img_recovery_back_content)
                    .setListener(this::finish);
        }
        backDialog.show();
    }
}
