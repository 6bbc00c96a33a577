/*
 * Holds the state of a preview screen that shows either a list of recovered images (type 1), a
 * video (type 2) or an audio file (type 3), chosen by init. The data comes through the static weak
 * reference sharedPreviewRef, which must be set before init runs: for images it is cast to a list,
 * for audio and video to one scan item. The screen observes the LiveData and one-shot events here,
 * while a 100 ms timer posts ticks from its own thread. Export checks autoPlay or the ApiService
 * access check, then writes the file through AsyncTasks and reports by toast.
 */
package com.brarofen.master.module.preview;

import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.AppContext;
import app.AppProvider;

import base.BaseViewModel;

import app.di.CipherHelper;

import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.utils.FileItemModels;
import com.brarofen.master.utils.FileUtils;
import com.brarofen.master.utils.MediaSaver;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import dagger.hilt.android.lifecycle.HiltViewModel;

import event.MutableEvent;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import app.report.ErrorReporter;

import payment.ApiService;

import tasks.AsyncTasks;

/**
 * Created by Hilt with the ApiService as its only dependency, which is used for the access checks
 * in onExportClick.
 */
@HiltViewModel
public class PreviewViewModel extends BaseViewModel {

    // ================== UI State ==================

    public final MutableLiveData<String> titleData = new MutableLiveData<>();
    public final MutableLiveData<Uri> uriData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> savingEnabled = new MutableLiveData<>();

    // ================== Events ==================

    public final MutableEvent<?> stopEvent = new MutableEvent<>();
    public final MutableEvent<?> controlsHideEvent = new MutableEvent<>();
    public final MutableEvent<?> progressTickEvent = new MutableEvent<>();
    public final MutableEvent<?> imageEvent = new MutableEvent<>();
    public final MutableEvent<?> togglePlaybackEvent = new MutableEvent<>();

    public final MutableLiveData<Integer> progressData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();
    /**
     * When autoPlay is off, onExportClick calls hasAccess on this service; for images and audio, a
     * false answer ends the export.
     */
    public final ApiService savedStateHandle;

    // ================== Image preview ==================

    public final MutableLiveData<FileItemModels.RecoveredFile> selectedItemData = new MutableLiveData<>();
    /**
     * Filled only for type 1, from sharedPreviewRef; selectItem reads it by position.
     */
    public List<FileItemModels.RecoveredFile> items;
    public int previewType;
    /**
     * Created by startTimer and cancelled in onCleared; while it is non-null, polling is already
     * running.
     */
    public Timer timer;

    // ================== Media player ==================

    public int screenWidth;
    /**
     * Always half of screenWidth, set together with it in setScreenWidth; onSeek and
     * onPositionChanged compare positions against it.
     */
    public int threshold;
    public boolean isPaused;
    /**
     * Set for types 2 and 3 from sharedPreviewRef; getCurrentUri and the audio export read it.
     */
    public MediaScanner.ScanItem selectedFile;
    public int index;
    public boolean isVisible;
    public boolean autoPlay;

    @Inject
    public PreviewViewModel(ApiService savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    // ================== Lifecycle ==================

    @Override
    public void onCleared() {
        super.onCleared();
        // clear() empties the shared weak reference object itself, so any later get() on it
        // returns null until the field is replaced; cancelling the timer stops its background
        // polling.
        if (sharedPreviewRef != null) {
            sharedPreviewRef.clear();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    // ================== Initialization ==================

    public void init(@PreviewActivity.PreviewType int type, int index, boolean autoPlay) {

        previewType = type;
        this.index = index;
        this.autoPlay = autoPlay;

        // Any type other than 1, 2 or 3 loads nothing and leaves the title unset.
        switch (previewType) {
            case 1:
                loadImage();
                break;
            case 3:
                loadAudio();
                break;
            case 2:
                loadVideo();
                break;
        }
    }

    // ================== Audio ==================

    public final void loadAudio() {
        titleData.setValue(AppContext.getContext().getString(R.string.preview_audio));

        if (sharedPreviewRef != null) {
            // The cast expects the caller to have stored a MediaScanner.ScanItem; the item's URI
            // is then published to uriData for the player.
            selectedFile = (MediaScanner.ScanItem) sharedPreviewRef.get();
            loadUri(selectedFile.getUri());
        }
    }

    // ================== Image ==================

    public final void loadImage() {
        titleData.setValue(AppContext.getContext().getString(R.string.preview_img));

        if (sharedPreviewRef != null) {
            // This is an unchecked cast, so the shared reference must hold a list of
            // RecoveredFile; if it is unset, items stays null and selectItem ignores every
            // position.
            items = (List<FileItemModels.RecoveredFile>) sharedPreviewRef.get();
        }
    }

    // ================== Video ==================

    public final void loadVideo() {
        titleData.setValue(AppContext.getContext().getString(R.string.preview_video));

        if (sharedPreviewRef != null) {
            selectedFile = (MediaScanner.ScanItem) sharedPreviewRef.get();
            loadUri(selectedFile.getUri());
        }
    }

    // ================== UI Actions ==================

    public void resumePlayback() {
        // Acts only while setVisible has marked the screen visible: it opens the dialog unless it
        // is already open, then asks the player to toggle playback.
        if (isVisible) {
            showDialog();
            togglePlaybackEvent.trigger();
        }
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void loadUri(Uri uri) {
        uriData.setValue(uri);
    }

    public void setDialogVisible(boolean visible) {
        dialogVisible.setValue(visible);
    }

    public LiveData<Boolean> getSavingEnabled() {
        return savingEnabled;
    }

    public void setSavingEnabled(boolean enabled) {
        savingEnabled.setValue(enabled);
    }

    public void selectItem(int position) {

        // Ignored outside image mode, for -1, and for positions past the end (for example,
        // position 5 in a list of 5 items).
        if (previewType != 1 || position == -1 || items == null || position >= items.size()) {
            return;
        }

        FileItemModels.RecoveredFile file = items.get(position);
        selectedItemData.setValue(file);
    }

    public Uri getCurrentUri() {

        // Image mode answers from the selected item, and audio and video from selectedFile; the
        // result is null when nothing is selected or the type is unknown.
        if (previewType == 1) {

            FileItemModels.RecoveredFile current = selectedItemData.getValue();
            return current != null ? current.getUri() : null;

        } else if (previewType == 3 || previewType == 2) {

            return selectedFile != null ? selectedFile.getUri() : null;

        } else {
            return null;
        }
    }

    // ================== Playback Logic ==================

    public void onSeek(int progress) {
        // With autoPlay on, a seek at or past the threshold is clamped and the controls are
        // hidden; with a threshold of 540, progress 600 publishes 540.
        if (autoPlay && progress >= threshold) {
            progressData.setValue(threshold);
            controlsHideEvent.trigger();
            return;
        }
        progressData.setValue(progress);
    }

    public void onExportClick() {

        // With autoPlay on, an image must already be recovered and an audio item must be checked;
        // otherwise stopEvent fires, and a missing selection just returns.
        if (autoPlay) {
            if (previewType == 1) {
                FileItemModels.RecoveredFile current = selectedItemData.getValue();
                if (current == null) return;
                if (!current.isRecovered()) {
                    stopEvent.trigger();
                    return;
                }
            } else if (previewType == 3) {
                if (selectedFile == null) return;
                if (!selectedFile.isChecked()) {
                    stopEvent.trigger();
                    return;
                }
            }
        } else {
            // Without autoPlay, image and audio exports need hasAccess to pass; a refusal returns
            // silently with no event.
            if (previewType == 1 && !savedStateHandle.hasAccess(CipherHelper.decode("", ""))) {
                return;
            }
            if (previewType == 3 && !savedStateHandle.hasAccess(CipherHelper.decode("", ""))) {
                return;
            }
        }

        // exportFile runs through AsyncTasks; its result goes to onExportSuccess, and any thrown
        // error goes to onExportError.
        AsyncTasks.execute(this::exportFile, PreviewViewModel::onExportSuccess, this::onExportError);
    }

    private Boolean exportFile() throws Exception {

        // Passes the type code, the open stream and a name from FileUtils to
        // MediaSaver.insertMedia; returns false only when nothing is selected for images or audio,
        // otherwise true.
        if (previewType == 1) {

            FileItemModels.RecoveredFile current = selectedItemData.getValue();
            if (current == null) return false;
            MediaSaver.insertMedia(
                    1,
                    current.openStream(),
                    FileUtils.generateFileName(1, current.getName())
            );

        } else if (previewType == 3) {
            if (selectedFile == null) return false;
            MediaSaver.insertMedia(
                    3,
                    selectedFile.openStream(),
                    FileUtils.generateFileName(3, selectedFile.getName())
            );
        }

        return true;
    }

    private void onExportError(Throwable t) throws Throwable {

        // Image and audio failures are reported to ErrorReporter with the cause attached; every
        // failure then shows its message as a toast.
        if (previewType == 1) {
            ErrorReporter.report(new Exception(CipherHelper.decode("", ""), t));

        } else if (previewType == 3) {

            ErrorReporter.report(new Exception(CipherHelper.decode("", ""), t));
        }

        ToastUtils.showToast(t.getMessage(), Toast.LENGTH_SHORT);
    }

    /**
     * Static because it needs no instance state; the Boolean result is ignored.
     */
    public static void onExportSuccess(Boolean ignored) throws Throwable {
        ToastUtils.showToast(R.string.export_success, Toast.LENGTH_SHORT);
    }

    public void openMemberPage() {
        // Opens the member page on the current activity with an argument chosen per type; other
        // types do nothing.
        if (previewType == 1) {
            MemberActivity.start(AppProvider.getCurrentActivity(), CipherHelper.decode("", ""));
        } else if (previewType == 3) {
            MemberActivity.start(AppProvider.getCurrentActivity(), CipherHelper.decode("", ""));

        } else if (previewType == 2) {
            MemberActivity.start(AppProvider.getCurrentActivity(), CipherHelper.decode("", ""));
        }
    }

    // ================== Playback State ==================

    public void onAudioPlayClick() {
        togglePlaybackEvent.trigger();
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setScreenWidth(int width) {
        screenWidth = width;
        // Float division then truncation, so a width of 1080 gives 540 and 1081 also gives 540.
        threshold = (int) (width / 2f);
    }

    public void setPaused(boolean paused) {
        this.isPaused = paused;
    }

    public void onPositionChanged(int position) {
        // Reaching the threshold hides the controls, closes the dialog and resets progress to 0;
        // earlier positions change nothing.
        if (position >= threshold) {
            controlsHideEvent.trigger();
            dialogVisible.setValue(false);
            progressData.setValue(0);
        }
    }

    public void showDialog() {
        // Returns early when the dialog is already open, so observers are not notified again with
        // the same value.
        if (NullSafe.booleanOrFalse(dialogVisible.getValue()))
            return;

        dialogVisible.setValue(true);
    }

    public void startTimer() {
        // A second call while the timer exists is ignored, so only one polling task runs at a
        // time.
        if (timer != null) return;
        timer = new Timer();
        // Polls every 100 ms from the timer thread, so events are posted rather than set
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // While audio is paused the tick is skipped, and the return also skips the image
                // check below for that tick.
                if (previewType == 3) {
                    if (isPaused) {
                        return;
                    }
                    progressTickEvent.postValue(null);
                }

                // Image events are posted only in autoPlay mode while savingEnabled holds true;
                // Boolean.TRUE.equals treats a null value as off.
                if (autoPlay && Boolean.TRUE.equals(savingEnabled.getValue())) {
                    imageEvent.postValue(null);

                }
            }
        }, 0, 100);
    }

    // ================== LiveData getters ==================

    public LiveData<Uri> getUriData() {
        return uriData;
    }

    public LiveData<?> getProgressTickEvent() {
        return progressTickEvent;
    }

    public LiveData<Integer> getProgressData() {
        return progressData;
    }

    public LiveData<?> getControlsHideEvent() {
        return controlsHideEvent;
    }

    public LiveData<?> getTogglePlaybackEvent() {
        return togglePlaybackEvent;
    }

    public LiveData<?> getStopEvent() {
        return stopEvent;
    }

    public LiveData<FileItemModels.RecoveredFile> getSelectedItemData() {
        return selectedItemData;
    }

    public LiveData<?> getImageEvent() {
        return imageEvent;
    }

    public int getPreviewType() {
        return previewType;
    }

    public List<FileItemModels.RecoveredFile> getItems() {
        return items;
    }

    /**
     * Unlike the other getters, this one exposes the mutable LiveData, so callers can set the
     * dialog state directly.
     */
    public MutableLiveData<Boolean> getDialogVisible() {
        return dialogVisible;
    }

    public LiveData<String> getTitleData() {
        return titleData;
    }

    public int getIndex() {
        return index;
    }


    /* ---------- Shared static reference ---------- */
    public static WeakReference<?> sharedPreviewRef;
}
