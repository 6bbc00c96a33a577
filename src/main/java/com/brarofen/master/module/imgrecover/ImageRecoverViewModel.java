/*
 * Scans the device for recoverable files, sorts them into four category lists, and lets the UI
 * select, export or delete them. startScan subscribes to FileItemModels.scanFiles, clears every
 * list when the scan starts, and appends each emitted batch by RecoveredFile type. It then pushes
 * the LiveData only for the categories that grew. Selection lives in selectedItems, which
 * toggleItemSelection and selectAll fill and which exportSelected and deleteSelected both consume
 * and re-publish through selectedLive. On Android R and up, deletion splits items by whether
 * MediaStore knows them, and the known ones wait for a confirmation the UI reports through
 * onDeleteRequestResult. Many branches compare sourceType against values from CipherHelper.decrypt
 * and gate on accessChecker.hasAccess.
 */
package com.brarofen.master.module.imgrecover;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.utils.FileItemModels;
import com.brarofen.master.utils.FileUtils;
import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.MediaSaver;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.master.utils.PrefUtils;
import com.brarofen.master.utils.ReversedList;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import payment.ApiService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import base.BaseViewModel;

import rxutil.RxUtils;

import event.MutableEvent;

import dagger.hilt.android.lifecycle.HiltViewModel;

import org.reactivestreams.Subscription;

import app.AppContext;
import app.AppProvider;

import analytics.Analytics;
import app.di.CipherHelper;
import app.report.ErrorReporter;

/**
 * Each list LiveData wraps the very list object it was built with, so the lists are mutated in
 * place and setValue with the same list serves only to re-notify observers.
 */
@HiltViewModel
public class ImageRecoverViewModel extends BaseViewModel {
    /**
     * startScan fills the four category lists from RecoveredFile.getType(): TYPE_VIDEO goes to
     * photoItems, TYPE_JPEG_STREAM to wxItems, TYPE_IMAGE to qqItems and any other type to
     * otherItems; both delete paths use the same mapping to remove an item.
     */
    private final List<FileItemModels.RecoveredFile> photoItems = new ReversedList<>();
    private final List<FileItemModels.RecoveredFile> wxItems = new ReversedList<>();
    private final List<FileItemModels.RecoveredFile> qqItems = new ReversedList<>();
    private final List<FileItemModels.RecoveredFile> otherItems = new ReversedList<>();
    /**
     * Current selection. Export removes each item it saved, delete removes each item it deleted,
     * and a new scan clears it.
     */
    private final List<FileItemModels.RecoveredFile> selectedItems = new ReversedList<>();
    private final MutableLiveData<List<FileItemModels.RecoveredFile>> photoItemsLive = new MutableLiveData<>(photoItems);
    private final MutableLiveData<List<FileItemModels.RecoveredFile>> wxItemsLive = new MutableLiveData<>(wxItems);
    private final MutableLiveData<List<FileItemModels.RecoveredFile>> qqItemsLive = new MutableLiveData<>(qqItems);
    private final MutableLiveData<List<FileItemModels.RecoveredFile>> otherItemsLive = new MutableLiveData<>(otherItems);
    private final MutableLiveData<List<FileItemModels.RecoveredFile>> selectedLive = new MutableLiveData<>(selectedItems);
    /**
     * Content URIs that the UI must get the user to approve for deletion; the answer comes back
     * through onDeleteRequestResult.
     */
    private final MutableEvent<List<Uri>> pendingUrisEvent = new MutableEvent<>();
    private final MutableEvent<?> scrollEndEvent = new MutableEvent<>();
    private final MutableEvent<?> incompleteSelectEvent = new MutableEvent<>();
    private final MutableEvent<FileItemModels.RecoveredFile> focusItemEvent = new MutableEvent<>();
    /**
     * Only ever set to true, and only by updateSelectionState when selectMode is on.
     */
    private final MutableLiveData<Boolean> selectModeLive = new MutableLiveData<>();
    /**
     * Pair of the combined list from collectAllItems and the clicked item's index in it, which is
     * -1 when the item is absent.
     */
    private final MutableEvent<Pair<List<FileItemModels.RecoveredFile>, Integer>> selectionPositionEvent = new MutableEvent<>();
    private final MutableEvent<?> deleteConfirmEvent = new MutableEvent<>();
    /**
     * True while a scan runs; onScrolled reads it so that it does not report the end of the list
     * mid-scan.
     */
    private final MutableEvent<Boolean> scanLoadingEvent = new MutableEvent<>();
    private final MutableEvent<?> scanFinishedEvent = new MutableEvent<>();
    private final MutableEvent<?> clearEvent = new MutableEvent<>();
    private final MutableLiveData<String> titleLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> allSelectedLive = new MutableLiveData<>(false);
    /**
     * Name of the most recently scanned file, updated once per item in onNext.
     */
    private final MutableLiveData<String> lastFileNameLive = new MutableLiveData<>();
    /**
     * Its hasAccess(sourceType) gates delete, export and clicks for the source types that the
     * CipherHelper comparisons match.
     */
    private final ApiService accessChecker;
    public final MutableEvent<Boolean> operationLoadingEvent = new MutableEvent<>();
    /**
     * Observer of the waiting Single built in markPendingUris; only the latest is kept, and each
     * new delete request overwrites it.
     */
    private SingleObserver<? super Boolean> confirmCallback;
    private boolean selectMode;
    /**
     * Set when the scan subscribes; onComplete measures the elapsed time from it.
     */
    private long lastScanTime;
    /**
     * take() window for a scan: 360000 ms is six minutes in normal mode, and fastScanInterval
     * gives five seconds in select mode.
     */
    private final long normalScanInterval = 360000L;
    private final long fastScanInterval = 5000L;
    /**
     * Set once by setSourceType and null until then; onCleared calls equals on it, so it must be
     * set by that point.
     */
    private String sourceType;
    /**
     * Wraps the scan's Subscription. While it is not disposed, startScan refuses to start again;
     * once it is disposed, onScrolled treats the scan as finished.
     */
    private Disposable subscription;
    public LiveData<String> photoCountText;
    public LiveData<String> wxCountText;
    public LiveData<String> qqCountText;
    public LiveData<String> otherCountText;
    /**
     * Built only by setSourceType, for the two source types it recognises; otherwise it stays
     * null.
     */
    public LiveData<String> actionLabel;

    @javax.inject.Inject
    public ImageRecoverViewModel(ApiService accessChecker) {
        this.accessChecker = accessChecker;
        titleLive.setValue(AppContext.getContext().getString(R.string.iamge_recover_all));
        initLiveData();
    }

    /**
     * Each call replaces the four count LiveData fields with new mapped instances, so observers
     * attached to the earlier instances would stop receiving updates.
     */
    public final void initLiveData() {
        photoCountText = Transformations.map(photoItemsLive, ImageRecoverViewModel::formatPhotoCount);
        wxCountText = Transformations.map(wxItemsLive, ImageRecoverViewModel::formatWxCount);
        qqCountText = Transformations.map(qqItemsLive, ImageRecoverViewModel::formatQqCount);
        otherCountText = Transformations.map(otherItemsLive, ImageRecoverViewModel::formatOtherCount);
    }

    /**
     * A null or empty list counts as 0; a list of 3 items formats R.string.photo_count with 3. The
     * next three methods follow the same rule with their own strings.
     */
    public static String formatPhotoCount(List<?> list) {
        int size = (list == null || list.isEmpty()) ? 0 : list.size();
        return AppContext.getContext().getString(R.string.photo_count, size);
    }

    public static String formatWxCount(List<?> list) {
        int size = (list == null || list.isEmpty()) ? 0 : list.size();
        return AppContext.getContext().getString(R.string.wx_count, size);
    }

    public static String formatQqCount(List<?> list) {
        int size = (list == null || list.isEmpty()) ? 0 : list.size();
        return AppContext.getContext().getString(R.string.qq_count, size);
    }

    public static String formatOtherCount(List<?> list) {
        int size = (list == null || list.isEmpty()) ? 0 : list.size();
        return AppContext.getContext().getString(R.string.other_count, size);
    }

    /**
     * With 2 selected items this returns R.string.delete_count formatted with 2; a null or empty
     * selection returns the plain delete string. formatExportLabel mirrors this for export.
     */
    public static String formatDeleteLabel(List<?> list) {
        if (list != null && !list.isEmpty()) {
            return AppContext.getContext().getString(R.string.delete_count, list.size());
        }
        return AppContext.getContext().getString(R.string.delete);
    }

    public static String formatExportLabel(List<?> list) {
        if (list != null && !list.isEmpty()) {
            return AppContext.getContext().getString(R.string.export_count, list.size());
        }
        return AppContext.getContext().getString(R.string.export);
    }

    public LiveData<?> getScrollEndEvent() {
        return scrollEndEvent;
    }

    public LiveData<Boolean> getSelectModeLive() {
        return selectModeLive;
    }

    public String getSourceType() {
        return sourceType;
    }

    /**
     * For the source type matched here, the answer is the inverse of hasAccess; for every other
     * type it is simply selectMode.
     */
    public boolean isSelectionEnabled() {
        return Objects.equals(sourceType, CipherHelper.decrypt("", "")) ? !accessChecker.hasAccess(sourceType) : selectMode;
    }

    /**
     * Sets the flag on every item in all four lists, then rebuilds selectedItems in photo, wx, qq,
     * other order. Clearing first keeps items that were already selected from being added twice.
     */
    public void selectAll(boolean selectAll) {
        allSelectedLive.setValue(selectAll);
        setItemsChecked(photoItems, selectAll);
        setItemsChecked(wxItems, selectAll);
        setItemsChecked(qqItems, selectAll);
        setItemsChecked(otherItems, selectAll);
        if (selectAll) {
            selectedItems.clear();
            selectedItems.addAll(photoItems);
            selectedItems.addAll(wxItems);
            selectedItems.addAll(qqItems);
            selectedItems.addAll(otherItems);
        } else {
            selectedItems.clear();
        }
        selectedLive.setValue(selectedItems);
    }

    /**
     * Completes the Single that deleteItemsPipeline is waiting on; false makes deleteSelectedItems
     * return the SkipException marker. Without a stored callback the call does nothing.
     */
    public void onDeleteRequestResult(boolean granted) {
        if (confirmCallback != null) {
            confirmCallback.onSuccess(granted);
        }
    }

    /**
     * Does nothing on an empty selection; otherwise it checks select-mode and access rules, then
     * saves the items off the calling path through exportItems.
     */
    public void exportSelected() {
        if (selectedItems.isEmpty()) {
            return;
        }
        // In select mode, a single selected item that is not recovered stops the whole export and
        // fires incompleteSelectEvent.
        if (selectMode) {
            for (FileItemModels.RecoveredFile item : selectedItems) {
                if (!item.isRecovered()) {
                    incompleteSelectEvent.trigger();
                    return;
                }
            }
        } else {
            // Outside select mode, the matched source type may export only while hasAccess is
            // true.
            if (Objects.equals(sourceType, CipherHelper.decrypt("", "")) && !accessChecker.hasAccess(sourceType)) {
                return;
            } else if (Objects.equals(sourceType, CipherHelper.decrypt("", ""))) {
                boolean o = accessChecker.hasAccess(sourceType);
                if (!o) {
                    return;
                }
            }
        }
        // The size captured here is what exportItems compares its failure count against. Saved
        // items leave selectedItems, so both callbacks post the shrunken list.
        Single.just(this.selectedItems.size()).map(this::exportItems).compose(RxUtils.Schedulers.applySchedulers()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                addDisposable(d);
                operationLoadingEvent.setValue(true);
            }

            @Override
            public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Integer o) {
                operationLoadingEvent.setValue(false);
                selectedLive.setValue(selectedItems);
                allSelectedLive.setValue(false);
                ToastUtils.showToast(R.string.export_success, 0);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                operationLoadingEvent.setValue(false);
                selectedLive.setValue(selectedItems);
                ToastUtils.showToast(e.getMessage(), 0);
                // Only items that failed remain selected, so the first one left is a failed item
                // for the UI to scroll to.
                if (!selectedItems.isEmpty()) {
                    focusItemEvent.setValue(selectedItems.get(0));
                }
            }
        });
    }

    /**
     * For the matched source type, the action button asks for delete confirmation when access is
     * granted and opens the member page otherwise; every other type exports.
     */
    public void onActionClick() {
        if (Objects.equals(sourceType, CipherHelper.decrypt("", ""))) {
            if (accessChecker.hasAccess(sourceType)) {
                deleteConfirmEvent.trigger();
            } else {
                MemberActivity.start(AppProvider.getCurrentActivity(), sourceType);
            }
            return;
        }
        exportSelected();
    }

    /**
     * In select mode a click opens the item through selectItem. Outside it, the source type
     * matched at the first check ignores clicks, and other types reach selectItem.
     */
    public void onItemClick(@io.reactivex.rxjava3.annotations.NonNull FileItemModels.RecoveredFile item) {
        if (selectMode) {
            selectItem(item);
            return;
        }
        if (Objects.equals(sourceType, CipherHelper.decrypt("", ""))) {
            return;
        }
        if (Objects.equals(sourceType, CipherHelper.decrypt("", "")) && !accessChecker.hasAccess(sourceType)) {
            return;
        } else if (Objects.equals(sourceType, CipherHelper.decrypt("", "")) && !accessChecker.hasAccess(sourceType)) {
            return;
        } else selectItem(item);
    }

    public void openMemberPage() {
        MemberActivity.start(AppProvider.getCurrentActivity(), sourceType);
    }

    /**
     * Logs an analytics event carrying sourceType mapped through PrefUtils.mapValue, then opens
     * the member page exactly as openMemberPage does.
     */
    public void logUnlockAndOpenMemberPage() {
        Analytics.trackEvent(CipherHelper.decrypt("", ""),
                MapUtils.singletonMap(CipherHelper.decrypt("", ""), PrefUtils.mapValue(sourceType)));
        MemberActivity.start(AppProvider.getCurrentActivity(), sourceType);
    }

    @io.reactivex.rxjava3.annotations.NonNull
    public final Single<Pair<FileItemModels.RecoveredFile, Exception>> deleteItemsPipeline(final List<FileItemModels.RecoveredFile> items) {
        return Single.<List<Uri>>create(emitter -> extractPaths(items, emitter))
                .flatMap(uris -> markPendingUris(uris))
                .flatMap(shouldDelete -> deleteSelectedItems(items, shouldDelete));
    }

    /**
     * Ignored on an empty selection. The SDK level decides the split; both halves are deleted and
     * their results are zipped into one pair.
     */
    public void deleteSelected() {
        if (selectedItems.isEmpty()) {
            return;
        }
        Single.just(Build.VERSION.SDK_INT)
                .map(ImageRecoverViewModel::isAndroidROrAbove)
                .map(needSafDeleteWrapped -> splitByMediaStore(selectedItems, needSafDeleteWrapped))
                .flatMap(splitResult -> zipResults(splitResult))
                .compose(RxUtils.Schedulers.applySchedulers())
                .subscribe(new SingleObserver<Pair<Pair<FileItemModels.RecoveredFile, Exception>, Pair<FileItemModels.RecoveredFile, Exception>>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                        operationLoadingEvent.setValue(true);
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Pair<Pair<FileItemModels.RecoveredFile, Exception>, Pair<FileItemModels.RecoveredFile, Exception>> pairPairPair) {
                        operationLoadingEvent.setValue(false);
                        // A failure in direct deletion is reported first and wins over anything
                        // the pipeline returned.
                        if (pairPairPair.first.second != null) {
                            ToastUtils.showToast(CipherHelper.decrypt("", "") + pairPairPair.first.second.getMessage(), 0);
                            focusItemEvent.setValue(pairPairPair.first.first);
                        } else if (pairPairPair.second.second instanceof SkipException) {
                            return;
                        } else if (pairPairPair.second.second == null) {
                            // The success toast appears only when neither half recorded a failed
                            // item.
                            if (pairPairPair.first.first == null && pairPairPair.second.first == null) {
                                ToastUtils.showToast(R.string.delete_success, 0);
                            }
                        } else {
                            ToastUtils.showToast(CipherHelper.decrypt("", "") + pairPairPair.second.second.getMessage(), 0);
                            focusItemEvent.setValue(pairPairPair.second.first);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                        // Reached when a stage throws outside the per-item try blocks, for
                        // instance in the split or the media query.
                        operationLoadingEvent.setValue(false);
                        ToastUtils.showToast(R.string.delete_fail, 0);
                    }
                });
    }

    // From Android 11 on, items that MediaStore knows go into the second list with their content URI set.
    private Pair splitByMediaStore(List<FileItemModels.RecoveredFile> items, Boolean needSafDelete) throws Throwable {
        // On R and up, an item whose path MediaStore knows, say with id 42, gets the images
        // content URI with 42 appended and goes to matchedList; the rest go to safDeleteList for
        // direct deletion.
        List<FileItemModels.RecoveredFile> safDeleteList = new ArrayList<>();
        List<FileItemModels.RecoveredFile> matchedList = new ArrayList<>();
        if (needSafDelete) {
            for (FileItemModels.RecoveredFile item : items) {
                long mediaId = queryMediaId(new File(item.getPath()).getAbsolutePath(), AppContext.getContext());
                // queryMediaId returns 0 when no row matches, so unknown paths fall into the
                // direct-deletion list.
                if (mediaId > 0) {
                    Uri uri = MediaStore.Images.Media.getContentUri(CipherHelper.decrypt("", ""));
                    uri = ContentUris.withAppendedId(uri, mediaId);
                    // The thumbnail URI is overwritten with the content URI, because extractPaths
                    // later reads it to build the confirmation request.
                    item.setThumbnailUri(uri);
                    matchedList.add(item);
                } else {
                    safDeleteList.add(item);
                }
            }
        } else {
            safDeleteList.addAll(items);
        }
        // Raw pair in a fixed order, direct list first and MediaStore list second; zipResults
        // casts the two halves back in that same order.
        return new Pair(safDeleteList, matchedList);
    }

    /**
     * Both deletions are subscribed on the io scheduler and may run concurrently. zip emits only
     * after both finish, so the combined result waits until the user answers any confirmation.
     */
    private SingleSource<Pair<Pair<FileItemModels.RecoveredFile, Exception>, Pair<FileItemModels.RecoveredFile, Exception>>> zipResults(Pair split) throws Throwable {
        List<FileItemModels.RecoveredFile> safList = (List<FileItemModels.RecoveredFile>) split.first;
        List<FileItemModels.RecoveredFile> matchList = (List<FileItemModels.RecoveredFile>) split.second;
        return Single.zip(deleteItems(safList).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()),
                deleteItemsPipeline(matchList).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()),
                Pair::new);
    }

    /**
     * A false or null confirmation yields a pair holding only a SkipException marker. Otherwise
     * each item is deleted and removed from the selection and its category list, and postValue
     * lets this run off the main thread.
     */
    private SingleSource<Pair<FileItemModels.RecoveredFile, Exception>> deleteSelectedItems(List<FileItemModels.RecoveredFile> items, Boolean shouldDelete) throws Throwable {
        if (!NullSafe.booleanOrFalse(shouldDelete)) {
            return Single.just(new Pair<FileItemModels.RecoveredFile, Exception>(null, new SkipException()));
        } else {
            Pair<FileItemModels.RecoveredFile, Exception> errorResult = new Pair<>(null, null);
            for (FileItemModels.RecoveredFile item : items) {
                try {
                    item.delete();
                    selectedItems.remove(item);
                    if (item.getType() == FileItemModels.RecoveredFile.TYPE_VIDEO) {
                        photoItems.remove(item);
                    } else if (item.getType() == FileItemModels.RecoveredFile.TYPE_JPEG_STREAM) {
                        wxItems.remove(item);
                    } else if (item.getType() == FileItemModels.RecoveredFile.TYPE_IMAGE) {
                        qqItems.remove(item);
                    } else {
                        otherItems.remove(item);
                    }
                } catch (Exception e) {
                    // Only the last failure survives in the result, but every failure is still
                    // sent to ErrorReporter.
                    errorResult = new Pair<>(item, e);
                    Exception ex = new Exception(CipherHelper.decrypt("", ""), e);
                    ErrorReporter.report(ex);
                }
            }
            selectedLive.postValue(selectedItems);
            clearEvent.postValue(null);
            return Single.just(errorResult);
        }
    }

    /**
     * integer is the selection size at the start and count is the number of failures. With 3
     * selected: 3 failures equal 3 and raise the all-failed error, 1 failure raises the partial
     * error, and 0 failures return 0.
     */
    private Integer exportItems(Integer integer) throws Throwable {
        int count = 0;
        Exception exception = null;
        Iterator<FileItemModels.RecoveredFile> iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            FileItemModels.RecoveredFile item = iterator.next();
            try {
                // A saved item is deselected and removed through the iterator, which avoids a
                // concurrent-modification error, so only failed items stay in selectedItems.
                MediaSaver.insertMedia(1, item.openStream(), FileUtils.generateFileName(1, item.getName()));
                item.setSelected(false);
                iterator.remove();
            } catch (Exception e) {
                count++;
                exception = e;
                Exception ex = new Exception(CipherHelper.decrypt("", ""), e);
                ErrorReporter.report(ex);
            }
        }
        if (count == integer) {
            StringBuilder exportFailPrefix = new StringBuilder(CipherHelper.decrypt("", ""));
            // The prefix is extended with the last exception's message when one exists.
            exportFailPrefix.append(exception == null ? "" : CipherHelper.decrypt("", "") + exception.getMessage());
            throw new Exception(exportFailPrefix.toString());
        }
        if (count > 0) {
            throw new Exception(CipherHelper.decrypt("", "") + exception.getMessage());
        }
        return count;
    }

    private void setConfirmCallback(SingleObserver<? super Boolean> observer) {
        this.confirmCallback = observer;
    }

    // Hands the URIs to the UI; the result arrives later through onDeleteRequestResult().
    private SingleSource<Boolean> markPendingUris(List<Uri> uris) throws Throwable {
        // With URIs, the returned source stores its observer and emits nothing until
        // onDeleteRequestResult calls it. With none, true is returned directly so deletion goes
        // ahead without asking.
        if (!uris.isEmpty()) {
            pendingUrisEvent.postValue(uris);
            return observer -> setConfirmCallback(observer);
        } else {
            return Single.just(true);
        }
    }

    /**
     * Same per-item deletion as deleteSelectedItems without the confirmation gate; an empty list
     * skips the list updates and emits (null, null).
     */
    private void deleteItemsAsync(List<FileItemModels.RecoveredFile> items, SingleEmitter<Pair<FileItemModels.RecoveredFile, Exception>> emitter) throws Throwable {
        Pair<FileItemModels.RecoveredFile, Exception> errorResult = new Pair<>(null, null);
        if (!items.isEmpty()) {
            for (FileItemModels.RecoveredFile item : items) {
                try {
                    item.delete();
                    selectedItems.remove(item);
                    if (item.getType() == FileItemModels.RecoveredFile.TYPE_VIDEO) {
                        photoItems.remove(item);
                    } else if (item.getType() == FileItemModels.RecoveredFile.TYPE_JPEG_STREAM) {
                        wxItems.remove(item);
                    } else if (item.getType() == FileItemModels.RecoveredFile.TYPE_IMAGE) {
                        qqItems.remove(item);
                    } else {
                        otherItems.remove(item);
                    }
                } catch (Exception e) {
                    errorResult = new Pair<>(item, e);
                    Exception ex = new Exception(CipherHelper.decrypt("", ""), e);
                    ErrorReporter.report(ex);
                }
            }
            selectedLive.postValue(selectedItems);
            clearEvent.postValue(null);
        }
        emitter.onSuccess(errorResult);
    }

    /**
     * Lazy: nothing is deleted until zipResults subscribes to it.
     */
    public final Single<Pair<FileItemModels.RecoveredFile, Exception>> deleteItems(List<FileItemModels.RecoveredFile> items) {
        return Single.create(emitter -> deleteItemsAsync(items, emitter));
    }

    /**
     * Publishes the combined list together with the item's position in it so the UI can open the
     * item among all categories.
     */
    public void selectItem(@io.reactivex.rxjava3.annotations.NonNull FileItemModels.RecoveredFile item) {
        List<FileItemModels.RecoveredFile> allItems = collectAllItems();
        int index = indexOfItem(allItems, item);
        selectionPositionEvent.setValue(new Pair<>(allItems, index));
    }

    /**
     * Relies on List.indexOf, so a match uses equals and a missing item gives -1.
     */
    public int indexOfItem(@io.reactivex.rxjava3.annotations.NonNull List<FileItemModels.RecoveredFile> items, FileItemModels.RecoveredFile target) {
        return items.indexOf(target);
    }

    /**
     * Order is other, qq, wx, photo. The index from selectItem refers to this order, so the UI
     * must use the list in the published pair rather than a category list.
     */
    public List<FileItemModels.RecoveredFile> collectAllItems() {
        List<FileItemModels.RecoveredFile> all = new ReversedList<>();
        all.addAll(otherItems);
        all.addAll(qqItems);
        all.addAll(wxItems);
        all.addAll(photoItems);
        return all;
    }

    /**
     * Fires scrollEndEvent only after the scan subscription is disposed, when the last item is
     * visible and scanLoadingEvent is not true; a null loading value counts as false.
     */
    public void onScrolled(int lastVisibleItemPosition, int itemCount) {
        if (subscription != null && subscription.isDisposed() && lastVisibleItemPosition == itemCount - 1) {
            Boolean o = scanLoadingEvent.getValue();
            boolean flag = NullSafe.booleanOrFalse(o);
            if (!flag) {
                scrollEndEvent.trigger();
                Analytics.trackEvent(CipherHelper.decrypt("", ""),
                        MapUtils.singletonMap(CipherHelper.decrypt("", ""), PrefUtils.mapValue(sourceType)));
            }
        }
    }

    /**
     * Disposing does not trigger onComplete, so this clears the loading flag and runs
     * updateSelectionState itself.
     */
    public void cancelSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        scanLoadingEvent.setValue(false);
        updateSelectionState();
    }

    /**
     * In select mode, this marks as recovered the first item of the first non-empty list, checked
     * in photo, wx, qq, other order, so at most one item changes per call.
     */
    public final void updateSelectionState() {
        if (selectMode) {
            selectModeLive.setValue(true);
            if (!photoItems.isEmpty()) {
                photoItems.get(0).setRecovered(true);
            } else if (!wxItems.isEmpty()) {
                wxItems.get(0).setRecovered(true);
            } else if (!qqItems.isEmpty()) {
                qqItems.get(0).setRecovered(true);
            } else if (!otherItems.isEmpty()) {
                otherItems.get(0).setRecovered(true);
            }
        }
    }

    public LiveData<String> getTitle() {
        return titleLive;
    }

    public LiveData<Boolean> getAllSelectedLiveData() {
        return allSelectedLive;
    }

    /**
     * Read by startScan to choose the five-second or six-minute window and by the export and click
     * paths, so set it before scanning.
     */
    public void setSelectMode(boolean selectable) {
        this.selectMode = selectable;
    }

    /**
     * Logs an analytics event for either of two source types. It calls equals on sourceType, so
     * setSourceType must have run first.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        String type = sourceType;
        if (type.equals(CipherHelper.decrypt("", ""))) {
            Analytics.trackEvent(CipherHelper.decrypt("", ""));
        } else if (type.equals(CipherHelper.decrypt("", ""))) {
            Analytics.trackEvent(CipherHelper.decrypt("", ""));
        }
    }

    public LiveData<List<Uri>> getPendingUris() {
        return pendingUrisEvent;
    }

    /**
     * Marker placed in a result pair, never thrown, meaning the confirmed deletion was declined.
     */
    public static class SkipException extends Exception {
    }

    /**
     * Adds or removes according to the new flag, which keeps the list free of duplicates as long
     * as the flag and the list agree.
     */
    public void toggleItemSelection(@io.reactivex.rxjava3.annotations.NonNull FileItemModels.RecoveredFile item) {
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        selectedLive.setValue(selectedItems);
    }

    public LiveData<String> getLastFileName() {
        return lastFileNameLive;
    }

    /**
     * Changes only the items' flags; selectedItems and the LiveData are left to the caller.
     */
    public final void setItemsChecked(List<FileItemModels.RecoveredFile> items, boolean selected) {
        if (items != null && !items.isEmpty()) {
            for (FileItemModels.RecoveredFile item : items) {
                item.setSelected(selected);
            }
        }
    }

    public LiveData<List<FileItemModels.RecoveredFile>> getOtherItemsLiveData() {
        return otherItemsLive;
    }

    /**
     * The first non-empty value wins and later calls are ignored. type must be non-null, and one
     * of two recognised types fixes whether actionLabel shows delete or export counts.
     */
    public void setSourceType(String type) {
        if (!TextUtils.isEmpty(sourceType)) {
            return;
        }
        this.sourceType = type;
        if (type.equals(CipherHelper.decrypt("", ""))) {
            Analytics.trackEvent(CipherHelper.decrypt("", ""));
            Analytics.trackEvent(CipherHelper.decrypt("", ""));
            actionLabel = Transformations.map(selectedLive, ImageRecoverViewModel::formatDeleteLabel);
        } else if (type.equals(CipherHelper.decrypt("", ""))) {
            Analytics.trackEvent(CipherHelper.decrypt("", ""));
            Analytics.trackEvent(CipherHelper.decrypt("", ""));
            actionLabel = Transformations.map(selectedLive, ImageRecoverViewModel::formatExportLabel);
        }
    }

    public LiveData<String> getOtherCountText() {
        return otherCountText;
    }

    /**
     * Ignored while a scan is running. take ends the stream after the time window with onComplete,
     * and observeOn moves callbacks to the main thread so setValue is allowed.
     */
    public void startScan() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        FileItemModels.scanFiles(AppContext.getContext())
                .take(selectMode ? fastScanInterval : normalScanInterval, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<List<FileItemModels.RecoveredFile>>() {
                    @Override
                    public void onNext(List<FileItemModels.RecoveredFile> list) {
                        if (list == null) {
                            return;
                        }
                        int photoCount = 0;
                        int wxCount = 0;
                        int qqCount = 0;
                        int otherCount = 0;
                        for (FileItemModels.RecoveredFile item : list) {
                            lastFileNameLive.setValue(item.getName());
                            if (item.getType() == FileItemModels.RecoveredFile.TYPE_VIDEO) {
                                photoItems.add(item);
                                photoCount++;
                                continue;
                            }
                            if (item.getType() == FileItemModels.RecoveredFile.TYPE_JPEG_STREAM) {
                                wxItems.add(item);
                                wxCount++;
                                continue;
                            }
                            if (item.getType() == FileItemModels.RecoveredFile.TYPE_IMAGE) {
                                qqItems.add(item);
                                qqCount++;
                                continue;
                            }
                            otherItems.add(item);
                            otherCount++;
                        }
                        // Only categories that received items in this batch notify their
                        // observers.
                        if (photoCount > 0) {
                            photoItemsLive.setValue(photoItems);
                        }
                        if (wxCount > 0) {
                            wxItemsLive.setValue(wxItems);
                        }
                        if (qqCount > 0) {
                            qqItemsLive.setValue(qqItems);
                        }
                        if (otherCount > 0) {
                            otherItemsLive.setValue(otherItems);
                        }
                        // Fires after every batch, not only when the scan ends.
                        scanFinishedEvent.trigger();
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Subscription s) {
                        // Requests Integer.MAX_VALUE items at once, so demand never limits the
                        // scan.
                        s.request(2147483647L);
                        // Assigned before any emission so that startScan and onScrolled can see
                        // the running scan.
                        subscription = Disposable.fromSubscription(s);
                        addDisposable(subscription);
                        scanLoadingEvent.setValue(true);
                        allSelectedLive.setValue(false);
                        lastScanTime = System.currentTimeMillis();
                        // A new scan replaces all previous results and drops the current
                        // selection.
                        photoItems.clear();
                        wxItems.clear();
                        qqItems.clear();
                        otherItems.clear();
                        selectedItems.clear();
                    }

                    @Override
                    public void onComplete() {
                        // Disposing marks the scan as finished for onScrolled and lets startScan
                        // run again.
                        subscription.dispose();
                        updateSelectionState();
                        CipherHelper.decrypt("", "");
                        long scanDuration = System.currentTimeMillis() - lastScanTime;
                        CipherHelper.decrypt("", "");
                        // In select mode the end of the scan also fires scrollEndEvent.
                        if (selectMode) {
                            scrollEndEvent.trigger();
                        }
                        scanLoadingEvent.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        scanLoadingEvent.setValue(false);
                    }
                });
    }

    public LiveData<List<FileItemModels.RecoveredFile>> getPhotoItemsLiveData() {
        return photoItemsLive;
    }

    public LiveData<String> getPhotoCountText() {
        return photoCountText;
    }

    public LiveData<List<FileItemModels.RecoveredFile>> getQqItemsLiveData() {
        return qqItemsLive;
    }

    public LiveData<String> getQqCountText() {
        return qqCountText;
    }

    public LiveData<List<FileItemModels.RecoveredFile>> getWxItemsLiveData() {
        return wxItemsLive;
    }

    public LiveData<String> getWxCountText() {
        return wxCountText;
    }

    /**
     * Carries an item that failed to export or delete so the UI can scroll to it.
     */
    public LiveData<FileItemModels.RecoveredFile> getFocusItem() {
        return focusItemEvent;
    }

    public LiveData<?> getClearEvent() {
        return clearEvent;
    }

    public LiveData<Pair<List<FileItemModels.RecoveredFile>, Integer>> getSelectionPosition() {
        return selectionPositionEvent;
    }

    public LiveData<?> getScanFinishedEvent() {
        return scanFinishedEvent;
    }

    /**
     * Null unless setSourceType matched one of its two types.
     */
    public LiveData<String> getActionLabel() {
        return actionLabel;
    }

    public LiveData<List<FileItemModels.RecoveredFile>> getSelectedLive() {
        return selectedLive;
    }

    public LiveData<?> getDeleteConfirmEvent() {
        return deleteConfirmEvent;
    }

    public LiveData<Boolean> getOperationLoading() {
        return operationLoadingEvent;
    }

    public LiveData<Boolean> getScanLoading() {
        return scanLoadingEvent;
    }

    public LiveData<?> getIncompleteSelectEvent() {
        return incompleteSelectEvent;
    }

    /**
     * Queries MediaStore Files with a projection and selection built from CipherHelper values,
     * with the path as the only argument. It returns 0 when the cursor is null or empty.
     */
    public long queryMediaId(String targetPath, Context context) {
        long mediaId = 0;
        ContentResolver resolver = context.getContentResolver();
        Uri baseUri = MediaStore.Files.getContentUri(CipherHelper.decrypt("", ""));
        String selectClause = CipherHelper.decrypt("", "");
        String[] projection = new String[]{CipherHelper.decrypt("", "")};
        CipherHelper.decrypt("", "");
        Cursor cursor = resolver.query(baseUri, projection, selectClause + CipherHelper.decrypt("", ""), new String[]{targetPath}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // When several rows match, the loop keeps the id of the last one.
                mediaId = Long.parseLong(cursor.getString(cursor.getColumnIndex(CipherHelper.decrypt("", ""))));
            }
            cursor.close();
        }
        return mediaId;
    }

    /**
     * Compares against API level 30 (R); for example, 29 gives false and 33 gives true.
     */
    public static Boolean isAndroidROrAbove(Integer ss) throws Throwable {
        return ss >= Build.VERSION_CODES.R;
    }

    /**
     * Emits the thumbnail URIs in list order. An empty list emits an empty list, which makes
     * markPendingUris skip confirmation.
     */
    public static void extractPaths(List l, SingleEmitter r) throws Throwable {
        List<Uri> list = new ArrayList<>();
        if (l.isEmpty()) {
            r.onSuccess(list);
            return;
        }
        for (FileItemModels.RecoveredFile i : (List<FileItemModels.RecoveredFile>) l) {
            list.add(i.getThumbnailUri());
        }
        r.onSuccess(list);
    }
}
