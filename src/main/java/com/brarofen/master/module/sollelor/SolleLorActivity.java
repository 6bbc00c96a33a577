/*
 * Recovery-scan screen. It reads a deep-scan flag from its intent, builds a ViewPager2 of
 * resource-type pages with custom tabs, and asks for file permission. A grant starts the scan in
 * SolleLorViewModel, and a cancel finishes the screen. Four LiveData streams from the view model
 * drive its dialogs: scan progress, loading during export, a scan-finished prompt and an
 * export-failed prompt. Both prompts lead to openMembership. The back key and the toolbar arrow
 * both go through a confirmation dialog before finishing. Each dialog is built on first use and
 * reused.
 */
package com.brarofen.master.module.sollelor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.di.CipherHelper;

import com.brarofen.master.databinding.ActivitySolleLorBinding;
import com.brarofen.master.databinding.ItemTabSolleLorBinding;
import com.brarofen.master.dialog.CommonLoadingDialog;
import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.dialog.ScanFileDialog;
import com.brarofen.master.module.audiorecover.AudioRecoverLogger;
import com.brarofen.master.utils.FilePermissionHelper;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.my.master.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 文件恢复界面
 *
 */
@AndroidEntryPoint
public class SolleLorActivity extends Hilt_SolleLorActivity<ActivitySolleLorBinding> {

    /**
     * The intent extra key under which start() stores the deep-scan flag and readIntentExtras()
     * reads it back.
     */
    public static final String EXTRA_AUTO_SCAN = CipherHelper.encryptPair("", "");

    public SolleLorViewModel viewModel;

    public SolleLorPagerAdapter pagerAdapter;

    public TabLayoutMediator tabMediator;

    /**
     * Kept in a field so onDestroy can unregister this same callback from the pager.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Dialog fields stay null until first needed, then are reused for later shows.
     */
    public CommonLoadingDialog loadingDialog;
    public ScanFileDialog scanDialog;

    public CommonSureDialog backConfirmDialog;
    public CommonSureDialog exportFailDialog;
    public CommonSureDialog scanFinishDialog;


    public static void start(Context context, boolean deepScan) {
        Intent intent = new Intent(context, SolleLorActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_AUTO_SCAN, deepScan);
        context.startActivity(intent);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        viewModel = getViewModelProvider().get(SolleLorViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters. The deep-scan flag must reach the view model before requestPermissions()
        // reads isDeepScanMode(), and the pager must exist before the scan can fill it.
        readIntentExtras();
        initView();
        observeViewModel();
        requestPermissions();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // Without an intent, the view model's deep-scan setting is left untouched.
        if (intent == null) return;
        // A missing extra reads as false, so only an explicit true from start() turns deep-scan
        // on.
        viewModel.setDeepScan(intent.getBooleanExtra(EXTRA_AUTO_SCAN, false));
    }

    public final void observeViewModel() {
        // Event names pair with handlers as they stand. The dialog event shows the scan-finished
        // prompt, and the permission event shows the export-failed prompt.
        viewModel.getDialogEventLiveData().observe(this, this::onScanFinishedChanged);
        viewModel.getPermissionEvent().observe(this, this::onExportFailedChanged);
        viewModel.isExporting().observe(this, this::updateLoading);
        viewModel.getScanningLiveData().observe(this, this::updateScanDialog);
    }

    public final void requestPermissions() {
        // Scanning begins only after a grant; cancelling the request closes the screen.
        new FilePermissionHelper().requestPermission(this, CipherHelper.encryptPair("", ""), viewModel.isDeepScanMode(), new FilePermissionHelper.PermissionListener() {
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


    public final void initView() {
        binding.toolBar.setNavigationOnClickListener(
                v -> {
                    onBackPressed();
                }
        );
        setupToolbar(binding.toolBar);
        setupPager();
        setupTabs();
    }

    public final void setupPager() {
        // --- Pager Setup ---
        pagerAdapter = new SolleLorPagerAdapter(this, viewModel.getResourceTypeTitles());
        binding.filePager.setAdapter(pagerAdapter);

        // Setting the limit to the title count keeps every page attached. With 4 titles, all 4
        // pages stay alive, so switching tabs does not rebuild them.
        binding.filePager.setOffscreenPageLimit(viewModel.getResourceTypeTitles().length);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Reports the visible page index to the view model on every swipe or tab tap.
                viewModel.setSelectedTab(position);
            }
        };
        binding.filePager.registerOnPageChangeCallback(pageChangeCallback);
    }

    public final void setupTabs() {
        // The two true flags are autoRefresh and smoothScroll. The mediator rebuilds tabs when the
        // adapter changes, and animates the page change when a tab is tapped.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.filePager, true, true,
                (tab, position) -> this.configureTab(tab, position));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Turning off clipping on the tab strip lets the selected custom tab draw outside
                // its own bounds.
                ViewGroup viewGroup = (ViewGroup) tab.view.getParent();
                if (viewGroup != null){
                    viewGroup.setClipChildren(false);
                    viewGroup.setClipToPadding(false);
                }
                Object tag = tab.getTag();
                // The tag is the binding stored by configureTab; tabs without one are left
                // unchanged.
                ItemTabSolleLorBinding tabView = tag instanceof ItemTabSolleLorBinding ? ((ItemTabSolleLorBinding) tag) : null;
                if (tabView != null) { // 切换到选中态
                    tabView.setSelected(true);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                Object tag = tab.getTag();
                ItemTabSolleLorBinding tabView = tag instanceof ItemTabSolleLorBinding ? ((ItemTabSolleLorBinding) tag) : null;
                if (tabView != null) { // 切换到未选中态
                    tabView.setSelected(false);
                }
            }
        });
        // attach() creates one tab per adapter position, calling configureTab for each; until then
        // the TabLayout has no tabs.
        tabMediator.attach();
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // The title array maps a position to a string resource id. An entry of 0 skips
        // setTitleRes, so that tab gets no title from the array.
        int category = viewModel.getResourceTypeTitles()[position];
        ItemTabSolleLorBinding view = ItemTabSolleLorBinding.inflate(getLayoutInflater());
        // A lifecycle owner lets LiveData used in the tab layout's bindings update the view.
        view.setLifecycleOwner(this);
        if (category != 0) {
            view.setTitleRes(category);
        }
        tab.view.setClipChildren(false);
        tab.view.setClipToPadding(false);
        tab.setCustomView(view.getRoot());
        // Storing the binding as the tag lets the selection listener toggle its selected state.
        tab.setTag(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the confirmation dialog and is consumed by returning true, so the
        // default handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only finishes the screen after the user confirms.
        showBackConfirm();
    }

    public final void showBackConfirm() {
        // Built once; confirming finishes the activity.
        if (backConfirmDialog == null) {
            (backConfirmDialog = new CommonSureDialog(this))
                    .setSubtitleRes(R.string.img_recovery_back_title)
                    .setContentRes(R.string.img_recovery_back_content)
                    .setListener(this::finish);
        }
        backConfirmDialog.show();
    }

    public void updateLoading(Boolean booleanOrFalse) {
        // On true, the dialog is built on first use and shown. On false, it is dismissed only if
        // it was ever created.
        if (NullSafe.booleanOrFalse(booleanOrFalse)) {
            if (loadingDialog == null) loadingDialog = new CommonLoadingDialog(this);
            loadingDialog.show();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    public void updateScanDialog(Boolean isScanning) {
        if (NullSafe.booleanOrFalse(isScanning)) {
            if (scanDialog == null) {
                // The scan dialog follows the current file name LiveData. Stopping from the dialog
                // cancels the scan in the view model.
                scanDialog = new ScanFileDialog(this, viewModel.getCurrentFileNameLiveData());
                scanDialog.setListener(this::onScanStopped);
            }
            scanDialog.show();
        } else {
            if (scanDialog != null) {
                scanDialog.dismiss();
            }
        }
    }

    private void onScanStopped() {
        viewModel.cancelScan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering the stored callback stops the destroyed pager from calling into the view
        // model.
        binding.filePager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    private void onExportFailedChanged(Object o) {
        showExportFailDialog();
    }

    public final void showExportFailDialog() {
        if (exportFailDialog == null) {
            (exportFailDialog = new CommonSureDialog(this))
                    .setSubtitleRes(R.string.trial_export_fail_title)
                    .setContentRes(R.string.trial_export_fail_content)
                    .setConfirmRes(R.string.dialog_trial_recover);
            exportFailDialog.setListener(this::onExportFailConfirm);
            exportFailDialog.setOnDismissListener(SolleLorActivity::onExportFailDismiss);
        }
        // The isShowing guard keeps repeated events from showing the dialog again and logging a
        // duplicate entry.
        if (exportFailDialog.isShowing()) return;
        exportFailDialog.show();
        AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""));
    }

    private void onExportFailConfirm() {
        // Confirming the export-failed prompt routes to membership and is logged separately from a
        // plain dismissal.
        viewModel.openMembership();
        AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""));
    }

    public static void onExportFailDismiss(DialogInterface dialog) {
        AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""));
    }

    private void onScanFinishedChanged(Object o) {
        showScanFinishDialog();
    }

    public final void showScanFinishDialog() {
        if (scanFinishDialog == null) {
            (scanFinishDialog = new CommonSureDialog(this))
                    .setSubtitleText(getString(R.string.scanning_progress, 10))
                    .setContentText(getString(R.string.trial_scanning_finish_content, 10))
                    .setConfirmRes(R.string.dialog_trial_recover);
            scanFinishDialog.setListener(this::onScanFinishConfirm);
            scanFinishDialog.setOnDismissListener(SolleLorActivity::onScanFinishDismiss);
        }
        // As with the export prompt, a repeat event while the dialog is visible does nothing.
        if (scanFinishDialog.isShowing()) return;
        scanFinishDialog.show();
        AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""));
    }

    private void onScanFinishConfirm() {
        // Confirming the scan-finished prompt also opens membership; dismissing it only logs.
        viewModel.openMembership();
        AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""));
    }

    public static void onScanFinishDismiss(DialogInterface dialog) {
        AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""));
    }

}
