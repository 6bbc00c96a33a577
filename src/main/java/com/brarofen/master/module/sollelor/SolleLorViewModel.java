/*
 * Holds the state of a document scan-and-export screen, which scans for four file types, sorts the
 * results into per-type lists, tracks what the user selects and exports it. startScan subscribes
 * to MediaScanner, clears the lists in onSubscribe, appends each batch to the word, excel, ppt or
 * pdf list by type code 1 to 4, and republishes the lists that changed through LiveData.
 * toggleFileSelection and selectAllOfType keep each item's selected flag in step with
 * selectedFiles. exportSelectedFiles saves those items through an Rx Single and removes each one
 * that succeeds. In deep-scan mode, any selected item not marked checked makes the export raise
 * permissionEvent instead.
 */
package com.brarofen.master.module.sollelor;

import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.brarofen.master.module.audiorecover.AudioRecoverLogger;
import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.utils.FileUtils;
import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.MediaSaver;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.master.utils.PrefUtils;
import com.brarofen.master.utils.ReversedList;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import analytics.Analytics;

import base.BaseViewModel;

import app.di.CipherHelper;

import app.AppContext;
import app.AppProvider;

import dagger.hilt.android.lifecycle.HiltViewModel;

import event.MutableEvent;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import app.report.ErrorReporter;

import rxutil.RxUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import payment.ApiService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

@HiltViewModel
public class SolleLorViewModel extends BaseViewModel {

    /**
     * Scan time limit in normal mode: one tenth of an hour, 3,600,000 / 10 = 360,000 ms (six
     * minutes), passed to take() in startScan.
     */
    public final long scanIntervalNormal = DateUtils.HOUR_IN_MILLIS / 10;
    /**
     * Scan time limit in deep mode: 5 × 1,000 = 5,000 ms.
     */
    public final long scanIntervalDeep = DateUtils.SECOND_IN_MILLIS * 5;
    /**
     * Tab order: tab i shows docResourceTypes[i], selectAllOfType maps that id back to its file
     * list, and checkedStates has one entry per element.
     */
    public final int[] docResourceTypes = new int[]{R.string.word, R.string.excel, R.string.ppt, R.string.pdf};

    /**
     * One select-all flag per tab, created false in the constructor and indexed like
     * docResourceTypes.
     */
    public final List<MutableLiveData<Boolean>> checkedStates = new ArrayList<>();
    public final List<MediaScanner.ScanItem> wordFiles = new ReversedList<>();
    public final List<MediaScanner.ScanItem> excelFiles = new ReversedList<>();
    public final List<MediaScanner.ScanItem> pptFiles = new ReversedList<>();
    public final List<MediaScanner.ScanItem> pdfFiles = new ReversedList<>();
    /**
     * Holds exactly the items whose selected flag is true; this same list object is pushed through
     * selectedFilesLive after each change.
     */
    public final List<MediaScanner.ScanItem> selectedFiles = new ArrayList<>();
    public final MutableLiveData<List<MediaScanner.ScanItem>> wordFilesLive = new MutableLiveData<>();
    public final MutableLiveData<List<MediaScanner.ScanItem>> excelFilesLive = new MutableLiveData<>();
    public final MutableLiveData<List<MediaScanner.ScanItem>> pptFilesLive = new MutableLiveData<>();
    public final MutableLiveData<List<MediaScanner.ScanItem>> pdfFilesLive = new MutableLiveData<>();
    public final MutableLiveData<List<MediaScanner.ScanItem>> selectedFilesLive = new MutableLiveData<>(selectedFiles);
    /**
     * Recomputed through exportButtonLabel each time selectedFilesLive is set.
     */
    public final LiveData<String> exportButtonText = Transformations.map(selectedFilesLive, SolleLorViewModel::exportButtonLabel);
    public final MutableEvent<?> scanCompleteEvent = new MutableEvent<>();
    public final MutableLiveData<Boolean> deepScanEnabled = new MutableLiveData<>();
    public final MutableLiveData<String> currentFileName = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    public final MutableEvent<?> dialogEvent = new MutableEvent<>();
    public final MutableEvent<?> permissionEvent = new MutableEvent<>();
    public final MutableEvent<Boolean> exporting = new MutableEvent<>();
    public final MutableEvent<Boolean> scanning = new MutableEvent<>();
    public final ApiService repository;
    /**
     * Handle of the running scan: startScan will not start a second scan while it is live, and
     * onPageScrolled treats a disposed one as a scan that has finished.
     */
    public Disposable subscription;
    /**
     * Chooses the scan time limit and whether export needs checked items; set through setDeepScan
     * before startScan.
     */
    public boolean deepScan;

    @Inject
    public SolleLorViewModel(
            ApiService repository
    ) {
        this.repository = repository;

        // One unchecked flag per tab, so getCheckedState(i) is valid for i from 0 to 3.
        for (int ignored : docResourceTypes) {
            checkedStates.add(new MutableLiveData<>(false));
        }

        Analytics.trackEvent(CipherHelper.decode("", ""));
        Analytics.trackEvent(CipherHelper.decode("", ""));
    }

    /**
     * Example: three selected files give the export_count string formatted with 3; a null or empty
     * list gives the plain export string.
     */
    public static String exportButtonLabel(List<?> files) {
        if (files != null && !files.isEmpty()) {
            return AppContext.getContext().getString(R.string.export_count, files.size());
        }
        return AppContext.getContext().getString(R.string.export);
    }

    /** Exports the selected files; throws when any of them could not be exported. */
    private Integer exportFiles(Integer size) throws Throwable {
        int failCount = 0;
        Exception exception = null;
        Iterator<MediaScanner.ScanItem> iterator = selectedFiles.iterator();
        while (iterator.hasNext()) {
            MediaScanner.ScanItem item = iterator.next();
            try {
                MediaSaver.insertMedia(4, item.openStream(), FileUtils.generateFileName(4, item.getName()));

                item.setSelected(false);
                // Removing through the iterator drops each exported item from selectedFiles during
                // the loop, while failed items stay selected and listed so they can be exported
                // again.
                iterator.remove();
            } catch (Exception e) {
                // Only the last failure is kept for the thrown message; each failure is still
                // reported on its own.
                exception = e;
                ++failCount;
                ErrorReporter.report(new Exception(CipherHelper.decode("", ""), exception));
            }
        }
        // Example: 3 selected and 3 failed gives the total-failure message, 1 of 3 failed gives
        // the partial message with the last error, and 0 failed returns 0 and reaches onSuccess.
        if (failCount == size) {
            throw new Exception(CipherHelper.decode("", "") + (exception == null ? "" : CipherHelper.decode("", "") + exception.getMessage()));
        } else if (failCount > 0) {
            throw new Exception(CipherHelper.decode("", "") + exception.getMessage());
        }
        return failCount;
    }

    public void cancelScan() {
        // Disposing ends the scan without onComplete, so the first-item marking that onComplete
        // would do runs here instead, though no dialog follows.
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();
        scanning.setValue(false);
        selectFirstOfEachType();
    }

    public MutableLiveData<Boolean> getCheckedState(int position) {
        return checkedStates.get(position);
    }

    public LiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    public LiveData<List<MediaScanner.ScanItem>> getExcelFilesLiveData() {
        return excelFilesLive;
    }

    public LiveData<String> getCurrentFileNameLiveData() {
        return currentFileName;
    }

    public LiveData<List<MediaScanner.ScanItem>> getPdfFilesLiveData() {
        return pdfFilesLive;
    }

    public LiveData<List<MediaScanner.ScanItem>> getPptFilesLiveData() {
        return pptFilesLive;
    }

    public LiveData<List<MediaScanner.ScanItem>> getWordFilesLiveData() {
        return wordFilesLive;
    }

    public LiveData<?> getScanCompleteLiveData() {
        return scanCompleteEvent;
    }

    public LiveData<String> getExportButtonText() {
        return exportButtonText;
    }

    public LiveData<List<MediaScanner.ScanItem>> getSelectedFilesLiveData() {
        return selectedFilesLive;
    }

    public LiveData<Boolean> isExporting() {
        return exporting;
    }

    public LiveData<Boolean> getScanningLiveData() {
        return scanning;
    }

    public LiveData<?> getPermissionEvent() {
        return permissionEvent;
    }

    public LiveData<?> getDialogEventLiveData() {
        return dialogEvent;
    }

    public LiveData<Boolean> isDeepScanEnabled() {
        return deepScanEnabled;
    }

    public int[] getResourceTypeTitles() {
        return docResourceTypes;
    }

    public boolean isDeepScanMode() {
        return deepScan;
    }

    public void toggleFileSelection(MediaScanner.ScanItem file) {
        if (file == null) return;

        // Flips the flag first, then adds or removes the item to match it; a null item is ignored.
        file.setSelected(!file.isSelected());
        if (file.isSelected()) {
            selectedFiles.add(file);
        } else {
            selectedFiles.remove(file);
        }
        selectedFilesLive.setValue(selectedFiles);
    }

    public void selectAllOfType(boolean selected) {
        int position = NullSafe.intOrZero(selectedTab.getValue());
        getCheckedState(position).setValue(selected);

        final int type = docResourceTypes[position];
        List<MediaScanner.ScanItem> sourceList = null;
        if (type == R.string.word) {
            sourceList = wordFiles;
        } else if (type == R.string.excel) {
            sourceList = excelFiles;
        } else if (type == R.string.ppt) {
            sourceList = pptFiles;
        } else if (type == R.string.pdf) {
            sourceList = pdfFiles;
        }

        // The tab's select-all flag is already set above, so a tab with an empty list still shows
        // as checked.
        if (sourceList == null || sourceList.isEmpty()) return;

        for (MediaScanner.ScanItem file : sourceList) {
            // Only items whose flag actually changes are added or removed, so calling this twice
            // with true adds no duplicates.
            if (file.isSelected() != selected) {
                if (selected) {
                    selectedFiles.add(file);
                } else {
                    selectedFiles.remove(file);
                }
            }
            file.setSelected(selected);
        }
        selectedFilesLive.setValue(selectedFiles);
    }

    public void exportSelectedFiles() {
        if (selectedFiles == null || selectedFiles.isEmpty()) return;

        // Deep mode: a single unchecked item stops the whole export and raises permissionEvent.
        if (deepScan) {
            for (MediaScanner.ScanItem item : selectedFiles) {
                if (!item.isChecked()) {
                    permissionEvent.trigger();
                    return;
                }
            }
        } else if (!repository.hasAccess(CipherHelper.decode("", ""))) {
            // Reached in normal mode when repository.hasAccess refuses; nothing is exported and no
            // event is raised.
            return;
        }

        // The selection size is read now and handed to exportFiles, which then shrinks
        // selectedFiles as it succeeds.
        Single.just(selectedFiles.size())
                .map(this::exportFiles)
                .compose(RxUtils.Schedulers.applySchedulers())
                .subscribe(new SingleObserver<Integer>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable request) {
                        exporting.setValue(true);
                        // Passed to addDisposable, the same call startScan uses for its scan
                        // subscription.
                        addDisposable(request);
                    }

                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                        exporting.setValue(false);
                        // Republishes the list, which now lacks every exported item, so the button
                        // text and the lists update.
                        selectedFilesLive.setValue(selectedFiles);
                        ToastUtils.showToast(R.string.export_success, 0);

                        // Clears the select-all flag of the current tab after a successful export.
                        getCheckedState(NullSafe.intOrZero(selectedTab.getValue())).setValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        exporting.setValue(false);
                        // Republished on failure too, because items that did export were removed
                        // before the error was thrown.
                        selectedFilesLive.setValue(selectedFiles);
                        ToastUtils.showToast(e.getMessage(), 0);
                    }
                });
    }

    public void openMembership() {
        MemberActivity.start(AppProvider.getCurrentActivity(), CipherHelper.decode("", ""));
    }

    public void openMembershipFromExport() {
        Analytics.trackEvent(CipherHelper.decode("", ""), MapUtils.singletonMap(CipherHelper.decode("", ""), PrefUtils.mapValue(CipherHelper.decode("", ""))));
        MemberActivity.start(AppProvider.getCurrentActivity(), CipherHelper.decode("", ""));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Analytics.trackEvent(CipherHelper.decode("", ""));
    }

    public void onPageScrolled(int pos, int tabCount) {
        // The dialog needs a scan that has run and been disposed, the last page showing, and no
        // scan in progress; before the first scan subscription is null and nothing happens.
        if (subscription != null && subscription.isDisposed() && pos == tabCount - 1) {
            Boolean result = scanning.getValue();
            if (!NullSafe.booleanOrFalse(result)) {
                dialogEvent.trigger();
                final String action = CipherHelper.decode("", "");
                AudioRecoverLogger.logMessage(
                        "",
                        "",
                        CipherHelper.decode("", ""),
                        action
                );
            }
        }
    }

    public void setSelectedTab(int position) {
        selectedTab.setValue(position);
    }

    public final void selectFirstOfEachType() {
        // Deep mode only: marks the first item of each non-empty list as checked, which lets
        // exportSelectedFiles export those items without a permission event.
        if (!deepScan) return;

        deepScanEnabled.setValue(true);
        if (!wordFiles.isEmpty()) wordFiles.get(0).setChecked(true);
        if (!excelFiles.isEmpty()) excelFiles.get(0).setChecked(true);
        if (!pptFiles.isEmpty()) pptFiles.get(0).setChecked(true);
        if (!pdfFiles.isEmpty()) pdfFiles.get(0).setChecked(true);
    }

    public void setDeepScan(boolean deep) {
        deepScan = deep;
    }

    public void triggerDialog() {
        dialogEvent.trigger();
    }

    public void startScan() {
        // A live scan is left running; an absent or disposed subscription allows a new scan.
        if (subscription != null && !subscription.isDisposed()) return;

        // Requests the four type codes that onNext sorts into lists; take ends the stream after
        // the mode's time limit, and that end arrives as onComplete.
        MediaScanner.scanByTypes(
                        AppContext.getContext(),
                        1,
                        2,
                        3,
                        4
                )
                .take(deepScan ? scanIntervalDeep : scanIntervalNormal, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MediaScanner.ScanItem>>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests up to Integer.MAX_VALUE batches at once, so the scanner can
                        // emit freely.
                        s.request(Integer.MAX_VALUE);
                        // Wrapped as a Disposable so cancelScan, startScan and onPageScrolled can
                        // check or cancel it.
                        subscription = Disposable.fromSubscription(s);
                        addDisposable(subscription);

                        scanning.setValue(true);
                        // A new scan drops earlier results and the whole selection; the lists are
                        // emptied here but not republished.
                        wordFiles.clear();
                        excelFiles.clear();
                        pptFiles.clear();
                        pdfFiles.clear();
                        selectedFiles.clear();
                    }

                    @Override
                    public void onNext(List<MediaScanner.ScanItem> scanItems) {
                        // Null or empty batches are skipped and do not fire scanCompleteEvent.
                        if (scanItems == null || scanItems.isEmpty()) return;

                        int wordCount = 0, excelCount = 0, pptCount = 0, pdfCount = 0;
                        for (MediaScanner.ScanItem item : scanItems) {
                            // Each item name is published in turn, so the value ends on the
                            // batch's last name.
                            currentFileName.setValue(item.getName());
                            if (item.getType() == 1) {
                                ++wordCount;
                                wordFiles.add(item);
                            } else if (item.getType() == 2) {
                                ++excelCount;
                                excelFiles.add(item);
                            } else if (item.getType() == 3) {
                                ++pptCount;
                                pptFiles.add(item);
                            } else if (item.getType() == 4) {
                                ++pdfCount;
                                pdfFiles.add(item);
                            }
                        }

                        // Only lists that grew in this batch are republished; items with a type
                        // code outside 1 to 4 go into no list.
                        if (wordCount > 0) wordFilesLive.setValue(wordFiles);
                        if (excelCount > 0) excelFilesLive.setValue(excelFiles);
                        if (pptCount > 0) pptFilesLive.setValue(pptFiles);
                        if (pdfCount > 0) pdfFilesLive.setValue(pdfFiles);

                        // Fires once for every non-empty batch, not only when the scan ends.
                        scanCompleteEvent.trigger();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error stops the scan flag without marking first items or showing the
                        // dialog.
                        scanning.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Disposed explicitly so subscription.isDisposed() is true afterwards,
                        // which startScan and onPageScrolled depend on.
                        subscription.dispose();
                        selectFirstOfEachType();
                        // The dialog follows a finished deep scan only, after the first items are
                        // marked.
                        if (deepScan) dialogEvent.trigger();
                        scanning.setValue(false);
                    }
                });
    }
}
