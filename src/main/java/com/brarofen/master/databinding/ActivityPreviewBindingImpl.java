/*
 * Binds PreviewViewModel state onto the activity_preview views and sends three clicks back to the
 * view model. A change arrives through setViewModel or through onFieldChange callbacks from five
 * LiveData sources and the selected file object. Each sets one bit in mDirtyFlags, and the library
 * later calls executeBindings. That method snapshots and clears the flags under the lock and
 * recomputes only the values whose mask meets the snapshot. It also re-registers observers on the
 * current model before writing to views. Click listeners are attached only on a full invalidation
 * and dispatch by numeric source id to onClick.
 */
package com.brarofen.master.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.brarofen.master.module.preview.PreviewActivity;
import com.brarofen.master.module.preview.PreviewViewModel;
import com.brarofen.master.utils.DateFormatUtils;
import com.brarofen.master.utils.FileItemModels;
import com.brarofen.master.widget.ResizeAbleSurfaceView;
import com.brarofen.master.widget.WatermarkView;
import com.brarofen.my.master.R;

import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;
import callback.BindingClickListener;
import callback.BindingClickListener.ClickHandler;
import app.di.CipherHelper;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding implements ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pins nine views to slots 16 to 24 of the 25-entry array that mapBindings fills. The
     * constructor's casts depend on these exact slot numbers, so a change here needs the matching
     * index change there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View.OnClickListener audioToggleListener;
    @Nullable
    public final View.OnClickListener exportClickListener;
    /**
     * Bits 0 to 5 mirror observed field ids 0 to 5, 64 means the view model was replaced, and 128
     * means a full rebind from invalidateAll. The handlers, setViewModel, executeBindings and
     * hasPendingBindings touch it under synchronized(this).
     */
    public long mDirtyFlags;
    @Nullable
    public final View.OnClickListener overlayClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.preview_header, 16);
        sViewsWithIds.put(R.id.preview_background, 17);
        sViewsWithIds.put(R.id.preview_view_pager, 18);
        sViewsWithIds.put(R.id.preview_video, 19);
        sViewsWithIds.put(R.id.v_bottom, 20);
        sViewsWithIds.put(R.id.v_preview_img_bottom, 21);
        sViewsWithIds.put(R.id.tv_preview_img_name, 22);
        sViewsWithIds.put(R.id.tv_preview_file_type, 23);
        sViewsWithIds.put(R.id.tv_preview_file_size, 24);
    }

    @NonNull
    public final TextView previewTitle;

    @NonNull
    public final TextView exportButton;
    @NonNull
    public final ConstraintLayout fileInfoLayout;
    @NonNull
    public final TextView fileTimeText;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView fileDescriptionText;
    @NonNull
    public final View thumbnailMask;
    @NonNull
    public final ImageView thumbnailImage;

    public ActivityPreviewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 25 is the size of the view array, one entry for each slot index 0 to 24 read below.
        this(component, view, mapBindings(component, view, 25, sIncludes, sViewsWithIds));
    }

    public ActivityPreviewBindingImpl(DataBindingComponent component, View rootView, Object[] boundViews) {
        // 6 reserves observable slots 0 to 5, the ids onFieldChange switches on. Each cast picks a
        // view by slot index, so the index must match the slot the layout gives that view.
        super(component, rootView, 6,
                (View) boundViews[7], (ImageView) boundViews[8], (SeekBar) boundViews[9],
                (View) boundViews[17], (ConstraintLayout) boundViews[10], (Toolbar) boundViews[16],
                (ImageView) boundViews[6], (ResizeAbleSurfaceView) boundViews[19],
                (ConstraintLayout) boundViews[2], (ViewPager2) boundViews[18],
                (TextView) boundViews[24], (TextView) boundViews[23], (TextView) boundViews[22],
                (View) boundViews[20], (View) boundViews[21], (WatermarkView) boundViews[5]);

        // -1L marks everything as pending until invalidateAll at the end of the constructor
        // narrows it to the full-rebind bit 128.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);

        this.previewTitle = (TextView) boundViews[1];
        this.previewTitle.setTag(null);

        this.exportButton = (TextView) boundViews[11];
        this.exportButton.setTag(null);
        this.fileInfoLayout = (ConstraintLayout) boundViews[12];
        this.fileInfoLayout.setTag(null);
        this.fileTimeText = (TextView) boundViews[13];
        this.fileTimeText.setTag(null);
        this.fileNameText = (TextView) boundViews[14];
        this.fileNameText.setTag(null);
        this.fileDescriptionText = (TextView) boundViews[15];
        this.fileDescriptionText.setTag(null);
        this.thumbnailMask = (View) boundViews[3];
        this.thumbnailMask.setTag(null);
        this.thumbnailImage = (ImageView) boundViews[4];
        this.thumbnailImage.setTag(null);
        this.previewControls.setTag(null);
        this.audioPlayButton.setTag(null);
        this.previewSeekBar.setTag(null);
        this.previewBottomBar.setTag(null);
        this.playingIndicator.setTag(null);
        this.previewOverlay.setTag(null);
        this.watermarkView.setTag(null);

        setRootTag(rootView);

        // Khởi tạo click listeners
        this.audioToggleListener = new BindingClickListener(this, 2);
        // These source ids must match the cases in onClick: 2 is the audio listener above, 3 is
        // export and 1 is the overlay.
        this.exportClickListener = new BindingClickListener(this, 3);
        this.overlayClickListener = new BindingClickListener(this, 1);

        // This runs last so the first executeBindings sees bit 128, which both attaches the click
        // listeners and evaluates every expression.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bit) {
        switch (localFieldId) {
            case 0: return onChangeThumbnailUri((LiveData) object, bit);
            case 1: return onChangeThumbnailVisibility((MutableLiveData) object, bit);
            case 2: return onChangeFileInfo((LiveData) object, bit);
            case 3: return onChangePlayingState((LiveData) object, bit);
            case 4: return onChangeTitle((LiveData) object, bit);
            case 5: return onChangeFileItem((FileItemModels.RecoveredFile) object, bit);
            default: return false;
        }
    }

    /**
     * Only a whole-value change with property id 0 counts. Any other id returns false and leaves
     * the flags alone. The handlers below follow the same pattern with bits 2, 4, 8, 16 and 32.
     */
    public final boolean onChangeThumbnailUri(LiveData<Uri> data, int bit) {
        if (bit == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThumbnailVisibility(MutableLiveData<Boolean> data, int bit) {
        if (bit == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFileInfo(LiveData<FileItemModels.RecoveredFile> data, int bit) {
        if (bit == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlayingState(LiveData<Boolean> data, int bit) {
        if (bit == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(LiveData<String> data, int bit) {
        if (bit == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Unlike the others, this source is the file object itself, registered under slot 5 each time
     * the file block runs.
     */
    public final boolean onChangeFileItem(FileItemModels.RecoveredFile data, int bit) {
        if (bit == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        // 48 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (48 == id) {
            setViewModel((PreviewViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The snapshot and the reset happen together under the lock. A change that lands while
        // views are being written sets a fresh bit and triggers another pass, so it is not lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PreviewViewModel viewModel = this.viewModel;
        boolean isVideo;
        boolean hideWatermark;
        String fileDescription;
        boolean isPlaying;
        String formattedTime;
        Drawable playDrawable;
        String fileName;
        String title;
        Uri thumbnailUri;
        boolean hideThumbnail;
        boolean notImage;
        boolean notVideo;
        boolean notAudio;
        // 0xff covers bits 0 to 7; if none are set, every value takes its default in the final
        // else branch.
        if ((0xffL & flags) != 0L) {
            // Each mask is bit 128 plus bit 64 plus the bit of one source. Flags 1 from a new URI
            // enter only this block, while flags 64 enter all of them.
            if ((flags & 0xc1L) != 0L) {
                LiveData<Uri> data;
                if (viewModel != null) {
                    data = viewModel.getUriData();
                } else {
                    data = null;
                }
                // Registering on every pass moves the observer to the current model's LiveData,
                // and a null source unregisters slot 0 so a replaced model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    thumbnailUri = data.getValue();
                } else {
                    thumbnailUri = null;
                }
            } else {
                thumbnailUri = null;
            }
            if ((flags & 0xc2L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getDialogVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null Boolean into false, so hideThumbnail is false whenever
                // the model or its value is missing.
                hideThumbnail = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                hideThumbnail = false;
            }
            // Preview type and auto-play are plain getters that nothing observes. They are read
            // only when bit 64 or 128 is set, so a later change in them shows only after the model
            // is set again or everything is invalidated.
            if ((flags & 0xc0L) != 0L) {
                int previewType;
                boolean showWatermark;
                if (viewModel != null) {
                    previewType = viewModel.getPreviewType();
                    showWatermark = viewModel.isAutoPlay();
                } else {
                    previewType = 0;
                    showWatermark = false;
                }
                // These flags feed setGone below. For a video preview, notVideo is false and
                // isVideo is true, so the overlay receives false and the bottom bar receives true.
                notImage = previewType != PreviewActivity.TYPE_LIST;
                notVideo = previewType != PreviewActivity.TYPE_VIDEO;
                notAudio = previewType != PreviewActivity.TYPE_AUDIO;
                isVideo = previewType == PreviewActivity.TYPE_VIDEO;
                hideWatermark = !showWatermark;
            } else {
                hideWatermark = false;
                isVideo = false;
                notImage = false;
                notVideo = false;
                notAudio = false;
            }
            if ((flags & 0xe4L) != 0L) {
                LiveData<FileItemModels.RecoveredFile> data;
                if (viewModel != null) {
                    data = viewModel.getSelectedItemData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                FileItemModels.RecoveredFile file;
                if (data != null) {
                    file = data.getValue();
                } else {
                    file = null;
                }
                // Observing the file itself means a change inside the selected file sets bit 32
                // and reruns this block, even when the LiveData keeps the same reference.
                updateRegistration(5, file);
                long fileTime;
                if (file != null) {
                    fileName = file.getName();
                    fileDescription = file.getSizeText();
                    fileTime = file.getLastModified();
                } else {
                    // With no file, formatDate still runs on timestamp 0, so the time text gets a
                    // formatted value rather than null.
                    fileTime = 0L;
                    fileName = null;
                    fileDescription = null;
                }
                formattedTime = DateFormatUtils.formatDate(CipherHelper.decode("", ""), fileTime);
            } else {
                formattedTime = null;
                fileName = null;
                fileDescription = null;
            }
            // isPlaying comes from the model's getSavingEnabled LiveData. It picks the audio
            // button icon and, further down, the argument passed to setGone for playingIndicator.
            long playingFlags = flags & 0xc8L;
            if (playingFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getSavingEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                isPlaying = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (playingFlags != 0L) {
                    flags |= isPlaying ? 512L : 256L;
                }
                playDrawable = AppCompatResources.getDrawable(audioPlayButton.getContext(),
                        isPlaying ? R.drawable.icon_preview_audio_pause : R.drawable.icon_preview_audio_play);
            } else {
                playDrawable = null;
                isPlaying = false;
            }
            if ((flags & 0xd0L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getTitleData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    title = data.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            notAudio = false;
            notVideo = false;
            hideWatermark = false;
            notImage = false;
            hideThumbnail = false;
            thumbnailUri = null;
            title = null;
            formattedTime = null;
            fileName = null;
            fileDescription = null;
            isVideo = false;
            isPlaying = false;
            playDrawable = null;
        }
        // Each view-writing block uses the same mask as the block that computed its value. Skipped
        // values hold only null or false defaults, and the matching mask keeps them from being
        // written.
        if ((flags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(previewTitle, title);
        }
        // Chỉ gán một lần khi bind lại toàn bộ
        if ((0x80L & flags) != 0L) {
            // Listeners and the touch expansion of 6 are applied only for bit 128. setViewModel
            // alone leaves them in place, which works because onClick reads this.viewModel at
            // click time.
            ViewBindingAdapters.setOnClickDebounced(exportButton, exportClickListener);
            ViewBindingAdapters.setOnClickDebounced(audioPlayButton, audioToggleListener);
            ViewBindingAdapters.setExpandTouchSize(audioPlayButton, 6);
            ViewBindingAdapters.setOnClickDebounced(previewOverlay, overlayClickListener);
        }
        if ((0xc0L & flags) != 0L) {
            ViewBindingAdapters.setGone(fileInfoLayout, notImage);
            ViewBindingAdapters.setGone(previewControls, notAudio);
            ViewBindingAdapters.setGone(audioPlayButton, notAudio);
            ViewBindingAdapters.setGone(previewSeekBar, notAudio);
            ViewBindingAdapters.setGone(previewBottomBar, isVideo);
            ViewBindingAdapters.setGone(previewOverlay, notVideo);
            ViewBindingAdapters.setGone(watermarkView, hideWatermark);
        }
        if ((0xe4L & flags) != 0L) {
            TextViewBindingAdapter.setText(fileTimeText, formattedTime);
            TextViewBindingAdapter.setText(fileNameText, fileName);
            TextViewBindingAdapter.setText(fileDescriptionText, fileDescription);
        }
        if ((0xc2L & flags) != 0L) {
            ViewBindingAdapters.setGone(thumbnailMask, hideThumbnail);
            ViewBindingAdapters.setGone(thumbnailImage, hideThumbnail);
        }
        if ((flags & 0xc1L) != 0L) {
            ImageViewBindingAdapters.setImageUri(thumbnailImage, thumbnailUri);
        }
        if ((flags & 0xc8L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(audioPlayButton, playDrawable);
            ViewBindingAdapters.setGone(playingIndicator, isPlaying);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                PreviewViewModel vm1 = this.viewModel;
                if (vm1 != null) vm1.resumePlayback();
                return;
            case 2:
                PreviewViewModel vm2 = this.viewModel;
                if (vm2 != null) vm2.onAudioPlayClick();
                return;
            case 3:
                PreviewViewModel vm3 = this.viewModel;
                if (vm3 != null) vm3.onExportClick();
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because a full rebind recomputes everything
            // the finer bits would.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }
}
