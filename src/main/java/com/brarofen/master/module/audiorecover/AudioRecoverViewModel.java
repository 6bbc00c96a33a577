/*
 * Holds the audio recovery screen's state. A timed media scan fills allItems and the displayed
 * list, date filters and sorting rewrite the displayed list, and selection feeds an export that
 * writes each chosen item out through MediaSaver. Scan batches are delivered on the main thread
 * and prepended, so the newest batch leads the list. Filters and sorting change the displayed list
 * in place without posting it, so observers react to filterChangedEvent instead. Select mode
 * shortens the scan, checks the first item when scanning stops, and limits export to checked
 * items; outside select mode, export first needs an access check from settings.
 */
package com.brarofen.master.module.audiorecover;

import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.utils.FileUtils;
import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.MediaSaver;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.master.utils.PrefUtils;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import payment.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import analytics.Analytics;

import base.BaseViewModel;

import rxutil.RxUtils;

import event.MutableEvent;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import app.report.ErrorReporter;

import app.AppContext;
import app.AppProvider;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import app.di.CipherHelper;

@HiltViewModel
public class AudioRecoverViewModel extends BaseViewModel {
    /**
     * Consulted only by exportSelected, to decide whether export may run outside select mode.
     */
    public final ApiService settings;
    // 过滤视图数据
    public final MutableLiveData<List<MediaScanner.ScanItem>> displayItems = new MutableLiveData<>(new ArrayList<>());
    // 全部扫描数据
    public final List<MediaScanner.ScanItem> allItems = new ArrayList<>();
    // 已选数据
    public final MutableLiveData<List<MediaScanner.ScanItem>> selectedItems = new MutableLiveData<>(new ArrayList<>());

    /**
     * Set by selectAll and reset to false after a successful export.
     */
    public final MutableLiveData<Boolean> allSelected = new MutableLiveData<>(false);
    /**
     * Holds no value until autoSelectFirst sets it to true in select mode.
     */
    public final MutableLiveData<Boolean> firstItemSelected = new MutableLiveData<>();

    /**
     * Fired after each scan batch has been merged in onNext.
     */
    public final MutableEvent<?> loadFinishedEvent = new MutableEvent<>();
    /**
     * Fired when a scan completes in select mode, and by onScrolled when the end of the list is
     * reached after scanning has stopped.
     */
    public final MutableEvent<?> loadMoreEvent = new MutableEvent<>();
    /**
     * Fired by exportSelected when select mode finds a selected item that is not checked.
     */
    public final MutableEvent<?> selectLimitEvent = new MutableEvent<>();
    public final MutableEvent<?> filterPopupEvent = new MutableEvent<>();

    /**
     * True from the scan's onSubscribe until it completes, fails or is cancelled; onScrolled
     * refuses to load more while it is true.
     */
    public final MutableEvent<Boolean> loadingState = new MutableEvent<>();
    public final MutableEvent<?> filterChangedEvent = new MutableEvent<>();

    /**
     * Null before the first scan. While it exists and is not disposed, a scan is running, and
     * loadAudios and onScrolled both back off.
     */
    public Disposable scanSubscription;
    public final MutableEvent<Boolean> exportingState = new MutableEvent<>();
    public final LiveData<String> exportLabel;
    public final MutableLiveData<String> lastFileName = new MutableLiveData<>();
    /**
     * Must be set before loadAudios, because the scan duration is chosen from it when the scan
     * starts.
     */
    public boolean selectMode;
    public final MutableLiveData<Boolean> filterPopupShown = new MutableLiveData<>(false);
    // 排序
    public final MutableLiveData<Boolean> sortDescending = new MutableLiveData<>(false);
    // 筛选条件选项
    public final int[] filterOptions = new int[]{R.string.all, R.string.within_a_week, R.string.away_a_week, R.string.a_month_ago, R.string.a_year_ago};
    // 筛选选项 筛选条件也是 日期
    public final MutableLiveData<Integer> filterOption = new MutableLiveData<>();

    /**
     * Used as time limits in take(): 5000 ms in select mode, 360000 ms (6 minutes) otherwise. When
     * the time runs out the stream completes and onComplete runs.
     */
    public final long fastScanIntervalMs = 5000L;
    public final long scanIntervalMs = 360000L;

    @Inject
    public AudioRecoverViewModel(ApiService settings) {
        this.settings = settings;
        // The label is recomputed each time selectedItems gets a value. For example, 3 selected
        // items give the export_count string formatted with 3; null or empty gives the plain
        // export string.
        this.exportLabel = Transformations.map(selectedItems, AudioRecoverViewModel::buildExportLabel);
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
    }

    public static String buildExportLabel(List<MediaScanner.ScanItem> scanItems) {
        if (scanItems == null || scanItems.isEmpty()) {
            return AppContext.getContext().getString(R.string.export);
        }
        return AppContext.getContext().getString(R.string.export_count, scanItems.size());
    }

    /**
     * Stops a running scan early, then clears loading and checks the first item in select mode,
     * like onComplete but without firing loadMoreEvent.
     */
    public void cancelScan() {
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
        loadingState.setValue(false);
        autoSelectFirst();
    }

    public LiveData<Boolean> getAllSelected() {
        return allSelected;
    }

    public LiveData<Integer> getFilterOption() {
        return filterOption;
    }

    public int[] getFilterOptions() {
        return filterOptions;
    }

    public LiveData<String> getLastFileName() {
        return lastFileName;
    }

    public LiveData<List<MediaScanner.ScanItem>> getDisplayItemsLive() {
        return displayItems;
    }

    public LiveData<Boolean> getFilterPopupShown() {
        return filterPopupShown;
    }

    public LiveData<Boolean> getSortDescending() {
        return sortDescending;
    }

    /**
     * Returns the LiveData's own list so callers can change it in place. When the value is null,
     * the new list is not stored back, so changes to it are kept only if the caller posts it.
     */
    public final List<MediaScanner.ScanItem> getListOf(LiveData<List<MediaScanner.ScanItem>> liveData) {
        List<MediaScanner.ScanItem> value = liveData.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        return value;
    }

    /**
     * Rebuilds the displayed list from allItems in place. If the scan found nothing, the displayed
     * list is left as it is. The four date filters below follow the same pattern.
     */
    public final void showAll() {
        if (allItems.isEmpty()) {
            return;
        }
        List<MediaScanner.ScanItem> items = getListOf(displayItems);
        items.clear();
        items.addAll(allItems);
    }

    /**
     * Keeps items modified less than 7 days (604,800,000 ms) ago; the cutoff is read from the
     * clock again for each item.
     */
    public final void filterWithinWeek() {
        if (allItems.isEmpty()) {
            return;
        }
        List<MediaScanner.ScanItem> items = getListOf(displayItems);
        items.clear();
        for (MediaScanner.ScanItem item : allItems) {
            // 一周内
            if (item.getLastModified() > System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L) {
                items.add(item);
            }
        }
    }

    /**
     * Keeps items modified more than 7 days ago, the opposite of filterWithinWeek.
     */
    public final void filterOlderThanWeek() {
        if (allItems.isEmpty()) {
            return;
        }
        List<MediaScanner.ScanItem> items = getListOf(displayItems);
        items.clear();
        for (MediaScanner.ScanItem item : allItems) {
            // 离现在一周
            if (item.getLastModified() < System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L) {
                items.add(item);
            }
        }
    }

    /**
     * Cutoff is 30 days, 2,592,000,000 ms; the int product 2,592,000 is widened to long by the
     * final 1000L before it could overflow.
     */
    public final void filterOlderThanMonth() {
        if (allItems.isEmpty()) {
            return;
        }
        List<MediaScanner.ScanItem> items = getListOf(displayItems);
        items.clear();
        for (MediaScanner.ScanItem item : allItems) {
            // 离现在一个月
            if (item.getLastModified() < System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L) {
                items.add(item);
            }
        }
    }


    /**
     * Cutoff is 365 days, 31,536,000,000 ms; the int part 31,536,000 still fits an int before the
     * 1000L widens it.
     */
    public final void filterOlderThanYear() {
        if (allItems.isEmpty()) {
            return;
        }
        List<MediaScanner.ScanItem> items = getListOf(displayItems);
        items.clear();
        for (MediaScanner.ScanItem item : allItems) {
            // 离现在一年
            if (item.getLastModified() < System.currentTimeMillis() - 365 * 24 * 60 * 60 * 1000L) {
                items.add(item);
            }
        }
    }

    public LiveData<?> getFilterChangedEvent() {
        return filterChangedEvent;
    }

    public LiveData<?> getLoadFinishedEvent() {
        return loadFinishedEvent;
    }

    public LiveData<String> getExportLabel() {
        return exportLabel;
    }

    public LiveData<List<MediaScanner.ScanItem>> getSelectedItemsLive() {
        return selectedItems;
    }

    public LiveData<?> getFilterPopupEvent() {
        return filterPopupEvent;
    }

    public LiveData<Boolean> getExportingState() {
        return exportingState;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Works on the displayed items only, so items hidden by a filter keep their own selected flag
     * and are not added to the selection.
     */
    public void selectAll(boolean selected) {
        allSelected.setValue(selected);
        List<MediaScanner.ScanItem> items = getListOf(displayItems);
        for (MediaScanner.ScanItem item : items) {
            item.setSelected(selected);
        }
        List<MediaScanner.ScanItem> selectedItems = getListOf(this.selectedItems);
        selectedItems.clear();
        if (selected) {
            selectedItems.addAll(items);
        }
        this.selectedItems.setValue(selectedItems);
    }

    /**
     * hideFilterPopup is the counterpart that clears the shown flag again.
     */
    public void requestFilterPopup() {
        filterPopupEvent.trigger();
        filterPopupShown.setValue(true);
    }

    public LiveData<Boolean> getLoadingLive() {
        return loadingState;
    }

    public LiveData<?> getSelectLimitEvent() {
        return selectLimitEvent;
    }

    public LiveData<?> getLoadMoreLive() {
        return loadMoreEvent;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
    }

    public void exportSelected() {
        List<MediaScanner.ScanItem> scanItems = selectedItems.getValue();
        if (scanItems == null || scanItems.isEmpty()) {
            return;
        }

        // In select mode, every selected item must be checked. In this class only autoSelectFirst
        // sets the check, on the first displayed item, so selecting any other item raises
        // selectLimitEvent instead of exporting.
        if (selectMode) {
            // 只允许从第一行导出
            for (MediaScanner.ScanItem scanItem : scanItems) {
                if (!scanItem.isChecked()) {
                    selectLimitEvent.trigger();
                    return;
                }
            }
        } else {
            // Without access the export is dropped silently, with no event or toast.
            if (!settings.hasAccess(CipherHelper.encryptPair("", ""))) {
                return;
            }
        }
        // The item count is passed along so that exportAudios can tell a total failure from a
        // partial one.
        Single.just(scanItems.size())
                .map(integer -> exportAudios(scanItems, integer))
                .compose(RxUtils.Schedulers.applySchedulers())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        exportingState.setValue(true);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                        exportingState.setValue(false);
                        // exportAudios removed the exported items from this same list, so posting
                        // it leaves the selection empty and refreshes exportLabel.
                        selectedItems.setValue(scanItems);
                        allSelected.setValue(false);
                        ToastUtils.showToast(R.string.export_success, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        exportingState.setValue(false);
                        // After a partial failure, the list holds only the items that failed, so
                        // they stay selected for another try.
                        selectedItems.setValue(scanItems);
                        ToastUtils.showToast(e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Writes each item out and removes the ones written from the caller's list. Example: with 4
     * items where 1 fails, 3 are removed and the call throws the partial-failure message; if all 4
     * fail, it throws the total-failure message; if none fail, it returns 0. Because any failure
     * throws, a normal return always yields 0.
     */
    public static Integer exportAudios(List<MediaScanner.ScanItem> scanItems, Integer i) throws Throwable {
        // 本次操作要导出的文件数
        int countOnceQuery = i;
        // 失败次数
        int failureCount = 0;
        Exception lastException = null;
        Iterator<MediaScanner.ScanItem> iterator = scanItems.iterator();
        while (iterator.hasNext()) {
            MediaScanner.ScanItem scanItem = iterator.next();
            try {
                // Each item's stream is written under a generated file name. Any exception counts
                // as one failure, and the loop moves on to the next item.
                MediaSaver.insertMedia(3, scanItem.openStream(), FileUtils.generateFileName(3, scanItem.getName()));
                // 取消选中
                scanItem.setSelected(false);
                // Removing through the iterator shrinks the list during the loop without a
                // ConcurrentModificationException.
                iterator.remove();
            } catch (Exception e) {
                failureCount++;
                lastException = e;
                ErrorReporter.report(new Exception(CipherHelper.encryptPair("", ""), e));
            }
        }
        if (failureCount == countOnceQuery) {
            throw new Exception(CipherHelper.encryptPair("", "") + (lastException == null ? "" : CipherHelper.encryptPair("", "") + lastException.getMessage()));
        }
        if (failureCount > 0) {
            throw new Exception(CipherHelper.encryptPair("", "") + lastException.getMessage());
        }
        return failureCount;
    }

    /**
     * Sorts the displayed list in place and fires filterChangedEvent so observers redraw. allItems
     * keeps scan order, so a later setFilter rebuilds the list in that order.
     */
    public void sortByDate(boolean descending) {
        Collections.sort(getListOf(displayItems), (o1, o2) -> compareByDate(descending, o1, o2));
        this.sortDescending.setValue(descending);
        filterChangedEvent.trigger();
    }

    /**
     * When descending is false, the later-modified item sorts first: 200 against 100 returns -1.
     * When descending is true, the earlier-modified item sorts first.
     */
    public static int compareByDate(boolean descending, MediaScanner.ScanItem o1, MediaScanner.ScanItem o2) {
        long lastModified1 = o1.getLastModified();
        long lastModified2 = o2.getLastModified();
        if (lastModified1 > lastModified2) {
            return descending ? 1 : -1;
        }
        if (o1.getLastModified() < o2.getLastModified()) {
            return descending ? -1 : 1;
        }
        return 0;
    }

    public void openMemberPage() {
        MemberActivity.start(AppProvider.getCurrentActivity(), CipherHelper.encryptPair("", ""));
    }

    public void openMemberPageWithLog() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), PrefUtils.mapValue(CipherHelper.encryptPair("", ""))));
        MemberActivity.start(AppProvider.getCurrentActivity(), CipherHelper.encryptPair("", ""));
    }

    /**
     * Returns while no scan has run yet or one is still running. Example: with itemCount 20,
     * load-more fires once position 19 is visible, some row past the first is fully visible, and
     * nothing is loading.
     */
    public void onScrolled(int lastCompletelyVisibleItemPosition, int lastVisibleItemPosition, int itemCount) {
        if (scanSubscription == null || !scanSubscription.isDisposed()) {
            return;
        }
        // 扫描结束后滑到最后一个且不在加载中时触发加载更多
        if (lastVisibleItemPosition == itemCount - 1 && lastCompletelyVisibleItemPosition > 0 && !NullSafe.booleanOrFalse(loadingState.getValue())) {
            loadMoreEvent.trigger();
            String playEventParameterValue = CipherHelper.encryptPair("", "");
            AudioRecoverLogger.logMessage("", "", CipherHelper.encryptPair("", ""), playEventParameterValue);
        }
    }

    /**
     * The "all" option is stored as null. An id that matches no option leaves the list unchanged
     * but still fires filterChangedEvent.
     */
    public void setFilter(int filterOption) {
        this.filterOption.setValue(filterOption == R.string.all ? null : filterOption);
        if (filterOption == R.string.all) {
            showAll();
        } else if (filterOption == R.string.within_a_week) {
            filterWithinWeek();
        } else if (filterOption == R.string.away_a_week) {
            filterOlderThanWeek();
        } else if (filterOption == R.string.a_month_ago) {
            filterOlderThanMonth();
        } else if (filterOption == R.string.a_year_ago) {
            filterOlderThanYear();
        }
        filterChangedEvent.trigger();
    }

    /**
     * Only marks the first item as checked and never clears earlier checks. firstItemSelected is
     * set even when the list is empty.
     */
    public final void autoSelectFirst() {
        if (selectMode) {
            firstItemSelected.setValue(true);
            List<MediaScanner.ScanItem> items = getListOf(displayItems);
            if (!items.isEmpty()) {
                items.get(0).setChecked(true);
            }
        }
    }

    public void hideFilterPopup() {
        filterPopupShown.setValue(false);
    }

    public LiveData<Boolean> getFirstItemSelected() {
        return firstItemSelected;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Flips the item's flag first, then adds it to or removes it from the selection to match, and
     * posts the list so exportLabel updates.
     */
    public void toggleItem(@NonNull MediaScanner.ScanItem scanItem) {
        scanItem.setSelected(!scanItem.isSelected());
        List<MediaScanner.ScanItem> items = getListOf(selectedItems);
        if (scanItem.isSelected()) {
            items.add(scanItem);
        } else {
            items.remove(scanItem);
        }
        selectedItems.setValue(items);
    }

    public void loadAudios() {
        // Only one scan runs at a time; a call made during a scan is ignored.
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            return;
        }
        // take() ends the scan after the select-mode or normal time limit, and observeOn delivers
        // every callback on the main thread.
        MediaScanner.scanByTypes(AppContext.getContext(), 6)
                .take(selectMode ? fastScanIntervalMs : scanIntervalMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MediaScanner.ScanItem>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests everything at once, then wraps the subscription as a Disposable
                        // so that cancelScan, onScrolled and this method can check or stop the
                        // scan.
                        s.request(Long.MAX_VALUE);
                        scanSubscription = Disposable.fromSubscription(s);
                        addDisposable(scanSubscription);
                        // Both lists are cleared on each new scan, so earlier results never mix
                        // with new ones.
                        loadingState.setValue(true);
                        // 清空之前的过滤数据
                        getListOf(displayItems).clear();
                        // 清空之前的所有数据
                        allItems.clear();
                    }

                    @Override
                    public void onNext(List<MediaScanner.ScanItem> scanItems) {
                        if (scanItems == null) {
                            return;
                        }
                        // Each batch is prepended to both lists, so the most recent batch appears
                        // first, matching the adapter's insertions at position 0.
                        allItems.addAll(0, scanItems);

                        List<MediaScanner.ScanItem> items = getListOf(displayItems);
                        items.addAll(0, scanItems);
                        for (MediaScanner.ScanItem item : scanItems) {
                            // Only the last name in the batch remains as the value.
                            lastFileName.setValue(item.getName());
                        }
                        displayItems.setValue(items);
                        loadFinishedEvent.trigger();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Resets loading only; the scan subscription is not disposed here.
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Disposing marks the scan as finished, which lets onScrolled trigger
                        // load-more from now on.
                        scanSubscription.dispose();
                        autoSelectFirst();
                        if (selectMode) {
                            loadMoreEvent.trigger();
                        }
                        loadingState.setValue(false);
                    }
                });
    }


}
