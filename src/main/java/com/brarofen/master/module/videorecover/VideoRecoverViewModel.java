/*
 * Runs a video recovery screen. startScan streams batches of found videos from MediaScanner into
 * allItems and republishes them through LiveData until a time limit ends the stream or stopScan
 * cancels it. toggleItem and setSelectAll keep the user's choice in selectedItems and mirror it to
 * selectedListLive, from which the export button label is derived. exportSelected saves the chosen
 * items and drops the saved ones from the selection. The isVip flag changes the scan length, the
 * marking of the first result after a scan and the check exportSelected applies; LiveData.setValue
 * is used throughout, so these methods must run on the main thread.
 */
package com.brarofen.master.module.videorecover;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import analytics.Analytics;

import app.AppContext;
import app.AppProvider;

import base.BaseViewModel;

import app.di.CipherHelper;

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

import event.MutableEvent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rxutil.RxUtils;

import payment.ApiService;

import prefs.Preferences;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.report.ErrorReporter;

import org.reactivestreams.Subscription;

@HiltViewModel
public class VideoRecoverViewModel extends BaseViewModel {

    // 扫描流 k7 使用的时长（毫秒）：默认 360000，isVip 时 5000
    public final long freeScanInterval = 6 * 60 * 1000;
    public final long vipScanInterval = 5000;

    // 标题 / 扫描项
    public final MutableLiveData<String> lastFileName = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectAllState = new MutableLiveData<>(false);
    /**
     * Every result of the current scan. It is cleared when a scan subscribes and extended with
     * each batch, and the same instance is posted to videoList each time.
     */
    public final List<MediaScanner.ScanItem> allItems = new ReversedList<>();
    public final List<MediaScanner.ScanItem> selectedItems = new ArrayList<>();
    public final MutableLiveData<List<MediaScanner.ScanItem>> videoList = new MutableLiveData<>();
    /**
     * Holds the selectedItems instance itself, so each setValue re-posts the same mutable list
     * only to wake observers such as exportLabel.
     */
    public final MutableLiveData<List<MediaScanner.ScanItem>> selectedListLive = new MutableLiveData<>(selectedItems);
    public final MutableLiveData<Boolean> hintVisible = new MutableLiveData<>();

    // 事件
    public final MutableEvent<?> autoExportEvent = new MutableEvent<>();
    public final MutableEvent<?> notifyVipEvent = new MutableEvent<>();
    public final MutableEvent<?> batchLoadedEvent = new MutableEvent<>();
    public final MutableEvent<Boolean> scanningState = new MutableEvent<>();
    public final MutableEvent<Boolean> exportingState = new MutableEvent<>();

    public final MutableLiveData<Boolean> firstRunHint = new MutableLiveData<>();
    public final String prefKey = CipherHelper.encryptPair("", "");

    public final ApiService permissionChecker;
    public boolean isVip;
    public final LiveData<String> exportLabel;
    /**
     * Cancellation handle of the scan; while it is non-null and not disposed, startScan treats a
     * scan as running and will not start another.
     */
    public Disposable recoverTask;

    @javax.inject.Inject
    public VideoRecoverViewModel(ApiService permissionChecker) {
        this.permissionChecker = permissionChecker;
        exportLabel = Transformations.map(selectedListLive, items -> formatExportLabel(items));
        // The flag defaults to true when nothing is stored, so the first-run hint shows until
        // clearFirstRunHint stores false under prefKey.
        if (Preferences.getInstance().getBoolean(CipherHelper.encryptPair("", ""), true)) {
            firstRunHint.setValue(true);
        }
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
    }

    /**
     * Null or empty gives the plain export label; otherwise the count is formatted in. For
     * example, three selected items give the export_count string with 3.
     */
    public static String formatExportLabel(List list) {
        if (list != null && !list.isEmpty()) {
            return AppContext.getContext().getString(R.string.export_count, list.size());
        }
        return AppContext.getContext().getString(R.string.export);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
    }

    public LiveData<Boolean> getSelectAllLive() {
        return selectAllState;
    }

    public LiveData<String> getLastFileName() {
        return lastFileName;
    }

    public LiveData<List<MediaScanner.ScanItem>> getVideoListLive() {
        return videoList;
    }

    public LiveData<Boolean> getFirstRunHintLive() {
        return firstRunHint;
    }

    public void clearFirstRunHint() {
        Preferences.getInstance().putBoolean(prefKey, false);
        firstRunHint.setValue(false);
    }

    public LiveData<?> getBatchLoadedLive() {
        return batchLoadedEvent;
    }

    public LiveData<String> getExportLabelLive() {
        return exportLabel;
    }

    public LiveData<List<MediaScanner.ScanItem>> getSelectedListLiveData() {
        return selectedListLive;
    }

    public LiveData<Boolean> getExportingLive() {
        return exportingState;
    }

    public LiveData<Boolean> getScanningLive() {
        return scanningState;
    }

    public LiveData<?> getNotifyVipLive() {
        return notifyVipEvent;
    }

    public LiveData<?> getAutoExportLive() {
        return autoExportEvent;
    }

    public LiveData<Boolean> getHintVisibleLive() {
        return hintVisible;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * Flips the item's flag first and then adds or removes the item, so selectedItems matches the
     * flags; reposting the list refreshes the export label.
     */
    public void toggleItem(@io.reactivex.rxjava3.annotations.NonNull MediaScanner.ScanItem item) {
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        selectedListLive.setValue(selectedItems);
    }

    /**
     * Sets the flag on every scanned item and rebuilds selectedItems to hold either all of
     * allItems or nothing.
     */
    public void setSelectAll(boolean checked) {
        selectAllState.setValue(checked);
        for (MediaScanner.ScanItem item : allItems) {
            item.setSelected(checked);
        }
        if (checked) {
            selectedItems.clear();
            selectedItems.addAll(allItems);
        } else {
            selectedItems.clear();
        }
        selectedListLive.setValue(selectedItems);
    }

    public void exportSelected() {
        if (selectedItems.isEmpty()) {
            return;
        }
        // With isVip set, any selected item whose checked flag is false stops the export and
        // raises notifyVipEvent. Without it, the export goes ahead only when permissionChecker
        // grants access and otherwise returns with no message.
        if (isVip) {
            for (MediaScanner.ScanItem item : selectedItems) {
                if (!item.isChecked()) {
                    notifyVipEvent.trigger();
                    return;
                }
            }
        } else {
            if (!permissionChecker.hasAccess(CipherHelper.encryptPair("", ""))) {
                return;
            }
        }
        // 导出：逐个保存选中项，全部或部分失败时以异常结束
        Single.just(selectedItems.size())
                .map(total -> {
                    // total is the selection size taken before the loop, so comparing fail with it
                    // tells whether every save failed.
                    int fail = 0;
                    Exception lastErr = null;
                    for (Iterator<MediaScanner.ScanItem> it = selectedItems.iterator(); it.hasNext(); ) {
                        MediaScanner.ScanItem item = it.next();
                        try {
                            MediaSaver.insertMedia(2, item.openStream(), FileUtils.generateFileName(2, item.getName()));
                            item.setSelected(false);
                            // Removing through the iterator drops saved items from selectedItems
                            // during the loop, while failed items stay selected so a retry covers
                            // only them. For example, with three items and one failure, two are
                            // removed and an exception follows.
                            it.remove();
                        } catch (Exception e) {
                            lastErr = e;
                            fail++;
                            ErrorReporter.report(new Exception(CipherHelper.encryptPair("", ""), e));
                        }
                    }
                    // Any failure ends the Single with an error carrying the last exception's
                    // message, which onError shows; only a run with no failures reaches onSuccess,
                    // with the value 0.
                    if (fail == total) {
                        throw new Exception(CipherHelper.encryptPair("", "") + (lastErr == null ? "" : CipherHelper.encryptPair("", "") + lastErr.getMessage()));
                    } else if (fail > 0) {
                        throw new Exception(CipherHelper.encryptPair("", "") + lastErr.getMessage());
                    }
                    return fail;
                })
                .compose(RxUtils.Schedulers.applySchedulers())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // exportingState goes true here and back to false in both onSuccess and
                        // onError, so the busy state ends on either outcome.
                        exportingState.setValue(true);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Integer value) {
                        exportingState.setValue(false);
                        selectedListLive.setValue(selectedItems);
                        selectAllState.setValue(false);
                        ToastUtils.showToast(R.string.export_success, 0);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        exportingState.setValue(false);
                        // Re-posting selectedItems on error lets the label count the items left
                        // after a partial success.
                        selectedListLive.setValue(selectedItems);
                        ToastUtils.showToast(e.getMessage(), 0);
                    }
                });
    }

    public void startScan() {
        if (recoverTask != null && !recoverTask.isDisposed()) {
            return;
        }
        // take completes the stream once the chosen interval passes, so a timed-out scan goes
        // through onComplete rather than onError; isVip is read only when the scan starts.
        // observeOn moves the callbacks to the main thread, where setValue is allowed.
        MediaScanner.scanByTypes(AppContext.getContext(), 5)
                .take(isVip() ? vipScanInterval : freeScanInterval, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new org.reactivestreams.Subscriber<List<MediaScanner.ScanItem>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requesting Integer.MAX_VALUE asks for every batch without a demand
                        // limit, and wrapping the subscription in recoverTask lets stopScan cancel
                        // it.
                        s.request(Integer.MAX_VALUE);
                        recoverTask = Disposable.fromSubscription(s);
                        addDisposable(recoverTask);
                        scanningState.setValue(true);
                        // Clearing here makes each scan start from an empty result list.
                        allItems.clear();
                    }

                    @Override
                    public void onNext(List<MediaScanner.ScanItem> scanItems) {
                        if (scanItems == null) {
                            return;
                        }
                        // Only the batch's last name stays in lastFileName, since each setValue
                        // overwrites the one before.
                        for (MediaScanner.ScanItem item : scanItems) {
                            lastFileName.setValue(item.getName());
                        }
                        allItems.addAll(scanItems);
                        // The same allItems instance is posted every time, which is why the
                        // adapter tracks the previous size to find newly added rows.
                        videoList.setValue(allItems);
                        batchLoadedEvent.trigger();
                    }

                    @Override
                    public void onError(Throwable t) {
                        scanningState.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Disposing here marks the scan as finished, which lets startScan run
                        // again and lets onScrolledToEnd see the scan as over.
                        recoverTask.dispose();
                        autoSelectFirst();
                        if (isVip()) {
                            autoExportEvent.trigger();
                        }
                        scanningState.setValue(false);
                    }
                });
    }

    /**
     * Cancels a running scan, clears the scanning state and runs the same first-item marking as a
     * completed scan.
     */
    public void stopScan() {
        if (recoverTask != null && !recoverTask.isDisposed()) {
            recoverTask.dispose();
        }
        scanningState.setValue(false);
        autoSelectFirst();
    }

    /**
     * Acts only with isVip set. It shows the hint and sets the checked flag on the first element
     * of allItems; with isVip set, exportSelected refuses any selected item that lacks this flag.
     */
    public final void autoSelectFirst() {
        if (isVip) {
            hintVisible.setValue(true);
            if (!allItems.isEmpty()) {
                allItems.get(0).setChecked(true);
            }
        }
    }

    public void openMemberPage() {
        MemberActivity.start(AppProvider.getCurrentActivity(), CipherHelper.encryptPair("", ""));
    }

    public void logAndOpenMember() {
        Analytics.trackEvent(
                CipherHelper.encryptPair("", ""),
                MapUtils.singletonMap(CipherHelper.encryptPair("", ""), PrefUtils.mapValue(CipherHelper.encryptPair("", ""))));
        MemberActivity.start(AppProvider.getCurrentActivity(), CipherHelper.encryptPair("", ""));
    }

    public void onScrolledToEnd(int first, int last, int total) {
        // Fires only after a scan has ended: recoverTask must be disposed and the scanning state
        // not true, with null counted as false. The last visible row must be the final one and
        // first must be above 0. For example, first 5, last 19 and total 20 trigger it.
        if (recoverTask != null && recoverTask.isDisposed() && last == total - 1 && first > 0 && !NullSafe.booleanOrFalse(scanningState.getValue())) {
            autoExportEvent.trigger();
            String msg = CipherHelper.encryptPair("", "");
            AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), msg);
        }
    }

}
