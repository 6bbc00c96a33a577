/*
 * Screen that scans for recoverable videos, shows them in a three-column grid and drives
 * trial-mode dialogs. onCreate reads the boolean extra into the view model's vip flag, builds the
 * toolbar and grid, subscribes to view-model LiveData, then requests file permission. Only after
 * permission is granted does the scan start; cancelling closes the screen. LiveData events toggle
 * loading and scan dialogs, refresh the list, scroll to top, and show scan-finished or
 * export-failed dialogs. Those dialogs log events and can open the member page. Dialogs are
 * created lazily once and reused.
 */
package com.brarofen.master.module.videorecover;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.databinding.ActivityVideoRecoverBinding;
import com.brarofen.master.dialog.CommonLoadingDialog;
import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.dialog.ScanFileDialog;
import com.brarofen.master.module.audiorecover.AudioRecoverLogger;
import com.brarofen.master.module.preview.PreviewActivity;
import com.brarofen.master.utils.FilePermissionHelper;
import com.brarofen.master.utils.GridSpacingItemDecoration;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.my.master.R;

import dagger.hilt.android.AndroidEntryPoint;

import config.ActivityConfigurator;

import app.di.CipherHelper;

import java.util.List;

@AndroidEntryPoint
public class VideoRecoverActivity extends Hilt_VideoRecoverActivity<ActivityVideoRecoverBinding> {

    /**
     * Intent key for the boolean extra that start() writes and readIntentExtras() reads back into
     * the view model's vip flag.
     */
    public static final String EXTRA_AUTO_SCAN = CipherHelper.encryptPair("", "");
    public VideoRecoverViewModel viewModel;
    public VideoRecoverAdapter adapter;
    public CommonSureDialog backDialog;
    public ScanFileDialog scanDialog;
    public CommonSureDialog scanFinishDialog;
    public CommonSureDialog exportFailDialog;
    public CommonLoadingDialog loadingDialog;

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // The view model must be assigned here, because onCreate's later steps all dereference it.
        viewModel = getViewModelProvider().get(VideoRecoverViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initView, because setupRecycler reads isVip to decide whether to
        // attach the scroll and fling listeners.
        readIntentExtras();
        initView();
        observeViewModel();
        checkPermission();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra defaults to false, so the view model's vip flag is false unless start()
        // passed true.
        viewModel.setVip(intent.getBooleanExtra(EXTRA_AUTO_SCAN, false));
    }

    public final void observeViewModel() {
        // Each LiveData drives one UI reaction. Observing with this activity as owner stops
        // delivery after destroy.
        viewModel.getAutoExportLive().observe(this, this::onScanFinished);
        viewModel.getNotifyVipLive().observe(this, this::onExportFailed);
        viewModel.getExportingLive().observe(this, this::onLoadingStateChanged);
        viewModel.getVideoListLive().observe(this, this::updateAdapter);
        viewModel.getBatchLoadedLive().observe(this, this::scrollToTop);
        viewModel.getScanningLive().observe(this, this::onScanStateChanged);
    }

    public final void checkPermission() {
        new FilePermissionHelper()
                .requestPermission(this, CipherHelper.encryptPair("", ""), viewModel.isVip(), new FilePermissionHelper.PermissionListener() {
                    @Override
                    public void onGranted() {
                        viewModel.startScan();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }

    public final void setupRecycler() {
        adapter = new VideoRecoverAdapter(this);
        // The span count of 3 must match the first argument of GridSpacingItemDecoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 0.028222222F, 0.020222222F));
        adapter.setListener(new VideoRecoverAdapter.OnItemClickListener() {
            @Override
            public void onActionClick(MediaScanner.ScanItem item) {
                // Null items are ignored so that toggleItem never receives null.
                if (item == null) {
                    return;
                }
                viewModel.toggleItem(item);
            }

            @Override
            public void onItemClick(MediaScanner.ScanItem item) {
                // Opens the preview for the tapped item and passes along the current vip flag.
                PreviewActivity.launchFromModel(VideoRecoverActivity.this, 2, item, viewModel.isVip());
            }
        });

        // The listeners are attached only if the flag is true at setup time. A flag change later
        // does not add or remove them.
        if (viewModel.isVip()) {
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // The flag is rechecked on every scroll, so end-of-list loading stops if it
                    // has since been cleared.
                    if (viewModel.isVip()) {
                        viewModel.onScrolledToEnd(layoutManager.findFirstCompletelyVisibleItemPosition(), layoutManager.findLastCompletelyVisibleItemPosition(), layoutManager.getItemCount());
                    }
                }
            });

            // Flinging past either end of the list shows the scan-finished dialog
            binding.recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {
                    // Matches only when velocityY is positive. That happens either when no item is
                    // fully visible (first position -1) or when the whole list fits on screen; for
                    // example, with 6 items, first visible is 0 and last visible is 5, which
                    // equals 6 - 1. Returning true consumes the fling so the list does not move.
                    if ((layoutManager.findFirstCompletelyVisibleItemPosition() == -1 && velocityY > 0) || ((layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && velocityY > 0))) {
                        showScanFinishDialogStatic(VideoRecoverActivity.this);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public final void initView() {
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setupToolbar(binding.toolbar);
        setupRecycler();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly. It always asks for confirmation first, and the dialog's
        // confirm calls finish.
        showBackDialog();
    }

    public final void showBackDialog() {
        if (backDialog == null) {
            backDialog = new CommonSureDialog(this);
            backDialog.setSubtitleRes(R.string.img_recovery_back_title)
                    .setContentRes(R.string.img_recovery_back_content)
                    .setListener(this::finish);
        }
        backDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed to the same confirmation path, and the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onLoadingStateChanged(Boolean enabled) {
        // A null LiveData value is treated as false, which dismisses the dialog.
        if (NullSafe.booleanOrFalse(enabled)) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    public void onScanStateChanged(Boolean status) {
        boolean isScanning = NullSafe.booleanOrFalse(status);
        if (isScanning) {
            if (scanDialog == null) {
                // The dialog captures the last file name only when it is first created. Later
                // scans reuse that dialog instance.
                scanDialog = new ScanFileDialog(this, viewModel.getLastFileName());
                // Confirming in the scan dialog stops the scan.
                scanDialog.setListener(() -> onScanDialogConfirm());
            }
            scanDialog.show();
        } else {
            // The null check covers a false value that arrives before any scan dialog was ever
            // created.
            if (scanDialog != null) {
                scanDialog.dismiss();
            }
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new CommonLoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }


    private void onScanDialogConfirm() {
        viewModel.stopScan();
    }

    private void updateAdapter(List<MediaScanner.ScanItem> scanItems) {
        adapter.setItems(scanItems);
    }

    /**
     * The emitted value is ignored. Any batch-loaded event jumps the grid back to position 0.
     */
    private void scrollToTop(Object o) {
        binding.recyclerView.scrollToPosition(0);
    }

    public static void start(Context context, boolean isVip) {
        Intent intent = new Intent(context, VideoRecoverActivity.class);
        // A non-Activity context has no task to launch into, so NEW_TASK is required there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_AUTO_SCAN, isVip);
        context.startActivity(intent);
    }

    private void onScanFinished(Object o) {
        showScanFinishDialog();
    }

    public final void showScanFinishDialog() {
        if (scanFinishDialog == null) {
            scanFinishDialog = new CommonSureDialog(this);
            // The same value, 8, is formatted into both the subtitle and the content strings.
            scanFinishDialog.setSubtitleText(getString(R.string.scanning_progress, 8))
                    .setContentText(getString(R.string.trial_scanning_finish_content, 8))
                    .setConfirmRes(R.string.dialog_trial_recover);
            scanFinishDialog.setListener(() -> onFinishConfirm());
            scanFinishDialog.setOnDismissListener(VideoRecoverActivity::onFinishDialogDismissed);
        }
        // The isShowing guard keeps repeated triggers, such as several flings, from logging again
        // or re-showing an open dialog.
        if (!scanFinishDialog.isShowing()) {
            String eventName = CipherHelper.encryptPair("", "");
            AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), eventName);
            scanFinishDialog.show();
        }
    }

    public static void showScanFinishDialogStatic(VideoRecoverActivity videoRecoverActivity) {
        videoRecoverActivity.showScanFinishDialog();
    }

    /**
     * Static with a DialogInterface parameter so it fits setOnDismissListener as a method
     * reference. It only logs an event.
     */
    public static void onFinishDialogDismissed(DialogInterface dialog) {
        String eventName = CipherHelper.encryptPair("", "");
        AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), eventName);
    }

    /**
     * Confirm opens the member page and then logs an event. The dialog's own dismissal also
     * triggers onFinishDialogDismissed.
     */
    private void onFinishConfirm() {
        viewModel.openMemberPage();
        String eventName = CipherHelper.encryptPair("", "");
        AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), eventName);
    }

    private void onExportFailed(Object o) {
        showExportFailDialog();
    }

    public final void showExportFailDialog() {
        if (exportFailDialog == null) {
            exportFailDialog = new CommonSureDialog(this);
            exportFailDialog.setSubtitleRes(R.string.trial_export_fail_title)
                    .setContentRes(R.string.trial_export_fail_content)
                    .setConfirmRes(R.string.dialog_trial_recover);
            exportFailDialog.setListener(() -> onExportRetry());
            exportFailDialog.setOnDismissListener(VideoRecoverActivity::onExportDialogDismissed);
        }
        // As with the scan-finished dialog, this guard prevents duplicate shows and duplicate
        // logging while the dialog is visible.
        if (!exportFailDialog.isShowing()) {
            exportFailDialog.show();
            String eventName = CipherHelper.encryptPair("", "");
            AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), eventName);
        }
    }

    /**
     * Same action as onFinishConfirm: opens the member page and logs an event.
     */
    private void onExportRetry() {
        viewModel.openMemberPage();
        String eventName = CipherHelper.encryptPair("", "");
        AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), eventName);
    }

    public static void onExportDialogDismissed(DialogInterface dialog) {
        String eventName = CipherHelper.encryptPair("", "");
        AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), eventName);
    }

    /**
     * Static accessor that gives callers holding only the activity access to its view model.
     */
    public static VideoRecoverViewModel getViewModel(VideoRecoverActivity videoRecoverActivity) {
        return videoRecoverActivity.viewModel;
    }
}
