/*
 * Full-screen preview of recovered content: a swipeable list, or a single video or audio item
 * played with MediaPlayer. Callers start it through launchFromModel or launchFromList, which put
 * the preview type, index and full-version flag in the intent and hand the content to
 * PreviewViewModel through a static WeakReference. onCreate reads the intent, builds either the
 * pager or the player, then subscribes to view model events that drive play, pause, seek, progress
 * and failure dialogs. The player's prepared, completion and error callbacks report back to the
 * view model. Dialogs are built once and reused.
 */
package com.brarofen.master.module.preview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import analytics.Analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.CipherHelper;

import com.brarofen.master.databinding.ActivityPreviewBinding;
import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.utils.FileItemModels;
import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.master.utils.PrefUtils;
import com.brarofen.master.utils.SafeMediaPlayer;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import config.ActivityConfigurator;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.List;

import util.ThemeHelper;

@AndroidEntryPoint
public class PreviewActivity extends Hilt_PreviewActivity<ActivityPreviewBinding> {

    /**
     * Preview types read from the intent; showExportMediaFailDialog compares against the literal
     * values 2 and 3.
     */
    public static final int TYPE_LIST = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    /**
     * Created only by preparePlayer, so it stays null for list previews; onDestroy checks for null
     * before releasing it.
     */
    public MediaPlayer mediaPlayer;
    public PreviewViewModel viewModel;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public CommonSureDialog exportFailDialog;
    public CommonSureDialog exportMediaFailDialog;

    /**
     * The model is not put in the intent but in a weak static reference, so it can be collected if
     * nothing else holds it before the view model reads it.
     */
    public static void launchFromModel(Context context, @PreviewType int type, MediaScanner.ScanItem model, boolean isFullVersion) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(CipherHelper.decrypt("", ""), type);
        intent.putExtra(CipherHelper.decrypt("", ""), isFullVersion);
        PreviewViewModel.sharedPreviewRef = new WeakReference<>(model);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchFromList(Context context, List<FileItemModels.RecoveredFile> source, int position, boolean isFullVersion) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(CipherHelper.decrypt("", ""), TYPE_LIST);
        // Only list launches carry a position; parseIntent falls back to index 0 for the other
        // types.
        intent.putExtra(CipherHelper.decrypt("", ""), position);
        intent.putExtra(CipherHelper.decrypt("", ""), isFullVersion);
        PreviewViewModel.sharedPreviewRef = new WeakReference<>(source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public final void setupList() {
        // The adapter's items and auto-play flag come from the view model, so viewModel.init must
        // already have run.
        PreviewImageAdapter adapter = new PreviewImageAdapter(viewModel.getItems(), viewModel.isAutoPlay());
        binding.previewViewPager.setAdapter(adapter);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewModel.selectItem(position);
            }
        };
        // The callback is registered before the initial jump, so that jump can also report through
        // selectItem.
        binding.previewViewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Passing false jumps straight to the start index, with no scroll animation from page 0.
        binding.previewViewPager.setCurrentItem(viewModel.getIndex(), false);
    }

    public final void parseIntent() {
        // A type of 0, from a missing extra, matches no branch below, so neither a pager nor a
        // player is set up.
        int type = getIntent().getIntExtra(CipherHelper.decrypt("", ""), 0);
        int index = getIntent().getIntExtra(CipherHelper.decrypt("", ""), 0);
        boolean isFullVersion = getIntent().getBooleanExtra(CipherHelper.decrypt("", ""), false);
        viewModel.init(type, index, isFullVersion);
        if (type == TYPE_LIST) {
            setupList();
        } else {
            if (type == TYPE_VIDEO || type == TYPE_AUDIO) {
                // Both media types share one player; only video also needs a surface to draw on.
                preparePlayer(viewModel.getCurrentUri());
            }
            if (type == TYPE_VIDEO) {
                setupSurface();
            }
        }
    }

    public final void preparePlayer(Uri uri) {
        // The try covers setDataSource, which can throw for an unreadable URI; the catch then
        // shows the same toast that the error listener shows.
        mediaPlayer = new SafeMediaPlayer();
        try {
            mediaPlayer.setDataSource(this, uri);
            // The prepared listener is attached before prepareAsync, so the asynchronous prepare
            // cannot finish before it is in place.
            mediaPlayer.setOnPreparedListener(this::onPrepared);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnErrorListener(PreviewActivity::onError);
            mediaPlayer.setOnCompletionListener(this::onCompletion);
        } catch (Exception e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public final void observeViewModel() {
        // Each view model event is routed to one player or dialog handler below; these handlers
        // use mediaPlayer directly.
        viewModel.getTogglePlaybackEvent().observe(this, this::togglePlayback);

        viewModel.getProgressData().observe(this, this::seekToPosition);
        viewModel.getControlsHideEvent().observe(this, this::pausePlayback);
        viewModel.getImageEvent().observe(this, this::updatePosition);
        viewModel.getProgressTickEvent().observe(this, this::updateProgress);
        viewModel.getStopEvent().observe(this, this::onExportFailed);
    }

    public final void initView() {
        binding.previewHeader.setNavigationOnClickListener(this::onNavigateUp);
        setupToolbar(binding.previewHeader);
    }

    public final void setupSurface() {
        SurfaceHolder h = binding.previewVideo.getHolder();
        // The video view stays hidden until a surface exists for the player to draw on.
        viewModel.setVisible(false);
        h.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                mediaPlayer.setDisplay(holder);
                viewModel.setVisible(true);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Stopping and then calling prepareAsync returns the player to a prepared state,
                // because MediaPlayer cannot start again after stop without a new prepare.
                mediaPlayer.stop();
                mediaPlayer.prepareAsync();
                mediaPlayer.setDisplay(null);
            }
        });
    }

    public final void setupSeekBar() {
        binding.previewSeekBar.setProgress(0);
        // The seek bar range is the duration in milliseconds, the same unit as getCurrentPosition
        // in updateProgress.
        binding.previewSeekBar.setMax(mediaPlayer.getDuration());
        binding.previewSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player; setProgress calls from updateProgress arrive
                // with fromUser false, so they do not trigger seeks.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging marks playback as paused in the view model; releasing clears that and
                // reports the final position through onSeek.
                viewModel.setPaused(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                viewModel.setPaused(false);
                viewModel.onSeek(seekBar.getProgress());
            }
        });
        viewModel.startTimer();
    }

    // Scales the video to the screen width, keeping its aspect ratio
    public final void adjustVideoSize() {
        int vw = mediaPlayer.getVideoWidth();
        int vh = mediaPlayer.getVideoHeight();
        // For example, a 640×360 video on a 1080-pixel-wide screen gives a factor of 1.6875 and a
        // size of 1080×607, the height truncated from 607.5.
        float factor = ThemeHelper.getScreenWidth() / (1.0f * vw);
        vh = (int) (vh * factor);
        vw = (int) (vw * factor);
        binding.previewVideo.setVideoSize(vw, vh);
        // Video starts the view model timer here, and audio starts it in setupSeekBar, so each
        // media type starts it once it is prepared.
        viewModel.startTimer();
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModelProvider().get(PreviewViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // parseIntent depends on viewModel, so initViewModel must already have run; observers are
        // attached only after the player or pager exists.
        parseIntent();
        observeViewModel();
    }

    private void onNavigateUp(View v) {
        finish();
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }

    public final void showExportMediaFailDialog() {
        if (exportMediaFailDialog == null) {
            exportMediaFailDialog = new CommonSureDialog(this);
            // The title and content are set only for video (2) and audio (3); any other type gets
            // a dialog with just the confirm text and listeners.
            if (viewModel.getPreviewType() == 2) {
                exportMediaFailDialog.setTitleRes(R.string.trial_export_video_fail_title)
                        .setContentRes(R.string.trial_export_video_fail_content);
            } else if (viewModel.getPreviewType() == 3) {
                exportMediaFailDialog.setTitleRes(R.string.trial_export_audio_fail_title)
                        .setContentRes(R.string.trial_export_audio_fail_content);
            }
            exportMediaFailDialog.setConfirmRes(R.string.dialog_trial_recover);
            exportMediaFailDialog.setListener(this::retryExport);
            exportMediaFailDialog.setOnDismissListener(this::onExportDialogDismissed);
        }
        exportMediaFailDialog.show();
    }

    public final void showExportFailDialog() {
        if (exportFailDialog == null) {
            exportFailDialog = new CommonSureDialog(this);
            exportFailDialog.setTitleRes(R.string.trial_export_fail_title)
                    .setContentRes(R.string.trial_export_fail_content)
                    .setConfirmRes(R.string.dialog_trial_recover);
            // The id stays null for an unknown type; the copy into finalId is needed because the
            // lambdas below need an effectively final value.
            String id = null;
            if (viewModel.getPreviewType() == TYPE_LIST) {
                id = CipherHelper.decrypt("", "");
            } else if (viewModel.getPreviewType() == TYPE_VIDEO) {
                id = CipherHelper.decrypt("", "");
            } else if (viewModel.getPreviewType() == TYPE_AUDIO) {
                id = CipherHelper.decrypt("", "");
            }
            String finalId = id;
            // The listener is captured once when the dialog is first built, so later calls reuse
            // the id picked at that time.
            exportFailDialog.setListener(() -> onSaveFailureConfirmed(finalId));
            exportFailDialog.setOnDismissListener(dialog -> logDismissedFailure(finalId, dialog));
        }
        exportFailDialog.show();
    }

    private void retryExport() {
        if (viewModel.getPreviewType() == TYPE_VIDEO) {
            Analytics.trackEvent(CipherHelper.decrypt("", ""));
        } else if (viewModel.getPreviewType() == TYPE_AUDIO) {
            Analytics.trackEvent(CipherHelper.decrypt("", ""));
        }
        viewModel.openMemberPage();
    }

    private void onExportDialogDismissed(DialogInterface dialog) {
        if (viewModel.getPreviewType() == TYPE_VIDEO) {
            Analytics.trackEvent(CipherHelper.decrypt("", ""));
        } else if (viewModel.getPreviewType() == TYPE_AUDIO) {
            Analytics.trackEvent(CipherHelper.decrypt("", ""));
        }
    }

    private void onSaveFailureConfirmed(String finalId) {
        Analytics.trackEvent(CipherHelper.decrypt("", ""), MapUtils.singletonMap(CipherHelper.decrypt("", ""),
                PrefUtils.mapValue(finalId)));
        viewModel.openMemberPage();
    }

    public static void logDismissedFailure(String finalId, DialogInterface dialog) {
        // TextUtils.isEmpty also covers null, so a dismissal for an unknown type sends no tracking
        // event.
        if (!TextUtils.isEmpty(finalId)) {
            Analytics.trackEvent(CipherHelper.decrypt("", ""), MapUtils.singletonMap(CipherHelper.decrypt("", ""),
                    PrefUtils.mapValue(finalId)));
        }
    }

    private void togglePlayback(Object ignored) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
        // Saving is enabled only while the player is actually playing after the toggle.
        viewModel.setSavingEnabled(mediaPlayer.isPlaying());
    }

    private void seekToPosition(Integer position) {
        // A null position from the LiveData becomes 0, through NullSafe.intOrZero.
        mediaPlayer.seekTo(NullSafe.intOrZero(position));
    }

    private void pausePlayback(Object ignored) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        viewModel.setSavingEnabled(false);
        // Every control-hide event pauses playback, disables saving and shows the media export
        // dialog, whichever type is being previewed.
        showExportMediaFailDialog();
    }

    private void updatePosition(Object ignored) {
        viewModel.onPositionChanged(mediaPlayer.getCurrentPosition());
    }

    private void updateProgress(Object ignored) {
        binding.previewSeekBar.setProgress(mediaPlayer.getCurrentPosition());
    }

    private void onExportFailed(Object ignored) {
        showExportFailDialog();
    }

    /**
     * Returning false makes MediaPlayer call the completion listener after the error, so
     * onCompletion also runs.
     */
    public static boolean onError(MediaPlayer mp, int what, int extra) {
        ToastUtils.showToast(R.string.preview_source_error, Toast.LENGTH_SHORT);
        return false;
    }

    private void onCompletion(MediaPlayer mp) {
        if (viewModel.getPreviewType() == TYPE_VIDEO) {
            viewModel.setSavingEnabled(false);
            viewModel.setDialogVisible(false);
        } else if (viewModel.getPreviewType() == TYPE_AUDIO) {
            // Audio rewinds to the start so that the next toggle plays from the beginning; video
            // instead hides the dialog state.
            mediaPlayer.seekTo(0);
            viewModel.setSavingEnabled(false);
        }
    }

    private void onPrepared(MediaPlayer mp) {
        // The value passed to setScreenWidth is the media duration, not a screen measurement.
        viewModel.setScreenWidth(mediaPlayer.getDuration());
        if (viewModel.getPreviewType() == TYPE_VIDEO) {
            adjustVideoSize();
        } else if (viewModel.getPreviewType() == TYPE_AUDIO) {
            setupSeekBar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // The player exists only for video and audio previews, so release is skipped when it
            // is null.
            mediaPlayer.release();
        }
        binding.previewViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    public @interface PreviewType {
    }
}
