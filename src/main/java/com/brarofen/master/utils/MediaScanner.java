/*
 * Sorts files into six media types by name suffix and streams the matching files of a storage scan
 * as batches of ScanItem. scanByTypes builds a Flowable whose source, scanFiles, starts an async
 * FileSearch with ScanFilter and ScanListener. ScanFilter calls isSupported, which runs
 * classifyFile and stores the type as the file's tag. ScanListener pushes each match into the
 * emitter, and the pipeline keeps only the requested types, wraps them and delivers them on the
 * main thread. A static wake lock is held from subscription until cancel or termination.
 */
package com.brarofen.master.utils;

import android.content.Context;
import android.net.Uri;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.di.CipherHelper;

import app.picturecache.ScanManager;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Flowable;

import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import storage.access.DocumentFile;
import storage.access.FileSearch;

public class MediaScanner {

    /**
     * True when the name ends with any suffix produced by CipherHelper.encryptPair; endsWith is
     * case-sensitive, so a name differing only in letter case does not match.
     */
    public static boolean isWordName(String name) {
        return name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", ""));
    }

    public static boolean isExcelName(String name) {
        return name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", ""));
    }

    public static boolean isPptName(String name) {
        return name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", ""));
    }

    public static boolean isPdfName(String name) {
        return name.endsWith(CipherHelper.encryptPair("", ""));
    }

    /**
     * Same suffix test as the other is*Name checks, with a longer list; a name matching none falls
     * through to the next check in classifyFile.
     */
    public static boolean isVideoName(String name) {
        return name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", ""));
    }

    public static boolean isAudioName(String name) {
        return name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", "")) || name.endsWith(CipherHelper.encryptPair("", ""));
    }

    /**
     * Delegates to classifyFile, so a true result also leaves the type tag on the file.
     */
    public static boolean isSupported(DocumentFile file) {
        return classifyFile(file);
    }

    // Tags the file with its media type when its name matches one
    public static boolean classifyFile(DocumentFile file) {
        // A null file is unsupported and gets no tag.
        if (file == null) {
            return false;
        }
        try {
            // Empty regular files are skipped; directories bypass the length check and are judged
            // by name only.
            if (!file.isDirectory() && file.length() == 0) {
                return false;
            }
            String name = file.getName();
            if (TextUtils.isEmpty(name)) {
                return false;
            }
            // Checks run in a fixed order and the first match wins, so a name that fits two lists
            // gets the earlier type.
            if (isWordName(name)) {
                file.setTag(ScanItem.TYPE_WORD);
                return true;
            }
            if (isExcelName(name)) {
                file.setTag(ScanItem.TYPE_EXCEL);
                return true;
            }
            if (isPptName(name)) {
                file.setTag(ScanItem.TYPE_PPT);
                return true;
            }
            if (isPdfName(name)) {
                file.setTag(ScanItem.TYPE_PDF);
                return true;
            }
            if (isVideoName(name)) {
                file.setTag(ScanItem.TYPE_VIDEO);
                return true;
            }
            if (isAudioName(name)) {
                file.setTag(ScanItem.TYPE_AUDIO);
                return true;
            }
        } catch (Exception ignored) {
        }
        // Reached when no list matches or any DocumentFile call throws; the file keeps whatever
        // tag it had.
        return false;
    }

    // Lock acquired for the running scan, released when it ends
    private static volatile PowerManager.WakeLock heldWakeLock;

    /**
     * Takes a partial wake lock with a timeout of 10 * 60 * 1000 = 600000 ms, so the CPU hold ends
     * after ten minutes even if release is never called.
     */
    public static void acquireWakeLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(CipherHelper.encryptPair("", ""));
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, CipherHelper.encryptPair("", ""));
        wakeLock.acquire(10 * 60 * 1000L);
        heldWakeLock = wakeLock;
    }

    /**
     * The isHeld check skips release when the timeout has already freed the lock, since releasing
     * an unheld reference-counted WakeLock throws.
     */
    public static void releaseWakeLock(Context context) {
        PowerManager.WakeLock wakeLock = heldWakeLock;
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public static Flowable<List<ScanItem>> scanByTypes(Context context, int... args) {
        // With no types requested, the caller gets a Flowable that completes at once, without
        // starting a search or taking a wake lock.
        if (args == null || args.length == 0) {
            return Flowable.empty();
        }
        // Copying into a set makes repeated type arguments harmless and makes the per-file lookup
        // a hash check.
        HashSet<Integer> types = new HashSet<>();
        for (int type : args) {
            types.add(type);
        }
        // BUFFER queues every match the search emits; files with no tag or an unrequested type are
        // dropped, and buffer groups the rest into a list per 200 ms window, so a list can be
        // empty.
        return Flowable.<DocumentFile>create(emitter -> scanFiles(context, emitter), io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER)
                .filter(file -> file.getTag() != null)
                .filter(file -> types.contains(((Integer) file.getTag())))
                .map(file -> new ScanItem(file, (int) file.getTag()))
                .buffer(200L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    // Asks the upstream for an unbounded number of items at once, so the search
                    // callbacks never wait for downstream demand.
                    subscription.request(Long.MAX_VALUE);
                    // Taken at subscription so the CPU keeps running while the search works with
                    // the screen off.
                    acquireWakeLock(context);
                })
                .doOnCancel(() -> {
                    // Disposing the subscription also releases the lock; the setCancellable hook
                    // in scanFiles stops the search itself.
                    releaseWakeLock(context);
                })
                .doOnTerminate(() -> {
                    // Runs on both completion and error, so every end path except cancel goes
                    // through here.
                    releaseWakeLock(context);
                });
    }

    /**
     * Hands the search's cancel method to the emitter so downstream cancellation stops the search;
     * if starting it throws, the error goes to the subscriber instead of the caller.
     */
    public static void scanFiles(Context context, io.reactivex.rxjava3.core.FlowableEmitter emitter) throws Throwable {
        try {
            emitter.setCancellable(FileSearch.searchByNamesAsync(context, ScanManager.buildMediaRules(),
                            new ScanFilter(), new ScanListener(emitter))::cancel);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Snapshot of a matched file taken at construction, plus two UI flags; the TYPE_ constants are
     * the values classifyFile stores as file tags.
     */
    public static class ScanItem extends BaseObservable {

        public static final int TYPE_WORD = 1;
        public static final int TYPE_EXCEL = 2;
        public static final int TYPE_PPT = 3;
        public static final int TYPE_PDF = 4;
        public static final int TYPE_VIDEO = 5;
        public static final int TYPE_AUDIO = 6;

        public final DocumentFile file;
        public final int type;
        public String name;
        public long size;
        public Uri uri;
        public boolean selected;
        public String path;
        public long lastModified;
        public boolean checked;

        public ScanItem(DocumentFile f, int type) {
            this.file = f;
            this.type = type;
            // Each read is guarded on its own, so one failing call leaves only that field at its
            // default (null or 0) while the others are still filled.
            try {
                this.name = f.getName();
            } catch (Exception ignored) {
            }
            try {
                this.size = f.length();
            } catch (Exception ignored) {
            }
            try {
                this.uri = f.getUri();
            } catch (Exception ignored) {
            }
            try {
                this.path = f.getPath();
            } catch (Exception ignored) {
            }
            try {
                this.lastModified = f.lastModified();
            } catch (Exception ignored) {
            }
            // Derived from size, so if length() failed the text is formatted from 0.
            this.sizeText = FileUtils.formatFileSize(this.size);
        }

        /**
         * Opens a new stream on each call; the caller owns it and must close it.
         */
        public InputStream openStream() throws Exception {
            return file.openInputStream();
        }

        public String getName() {
            return name;
        }

        /**
         * Queries the live file rather than a stored value, so it can throw.
         */
        public boolean isDirectory() throws Exception {
            return file.isDirectory();
        }

        public int getType() {
            return type;
        }

        public long getSize() {
            return size;
        }

        public Uri getUri() {
            return uri;
        }

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            // Notifies data-binding observers of a property change so bound views can refresh.
            notifyPropertyChanged(6);
        }

        public String getPath() {
            return path;
        }

        public long getLastModified() {
            return lastModified;
        }

        @Bindable
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
            notifyPropertyChanged(57);
        }

        public String getSizeText() {
            return sizeText;
        }

        /**
         * Final, and set once in the constructor from the size snapshot.
         */
        public final String sizeText;

        @NonNull
        @Override
        public String toString() {
            // Joins the fields with label text from CipherHelper.encryptPair.
            return CipherHelper.encryptPair("", "") + file + CipherHelper.encryptPair("", "") + type
                    + CipherHelper.encryptPair("", "") + name + '\'' + CipherHelper.encryptPair("", "")
                    + size + CipherHelper.encryptPair("", "") + uri + CipherHelper.encryptPair("", "") + path + '\'' + CipherHelper.encryptPair("", "") + sizeText + '\'' + CipherHelper.encryptPair("", "") + selected
                    + CipherHelper.encryptPair("", "") + lastModified + CipherHelper.encryptPair("", "") + checked + '}';
        }
    }

    /**
     * Excludes no directory and treats no directory as a match, so only files are reported, and
     * only those isSupported accepts.
     */
    public static class ScanFilter implements FileSearch.Filter {

        @Override
        public boolean isExcluded(DocumentFile directory) {
            return false;
        }

        @Override
        public boolean isMatchingDir(DocumentFile directory) {
            return false;
        }

        @Override
        public boolean isMatchingFile(DocumentFile file) {
            // This is where classifyFile runs during a scan, so it puts the tag that scanByTypes
            // filters on.
            return isSupported(file);
        }

    }

    /**
     * Turns search callbacks into Flowable signals.
     */
    public static class ScanListener implements FileSearch.SearchCallback {

        public final io.reactivex.rxjava3.core.FlowableEmitter emitter;

        public ScanListener(io.reactivex.rxjava3.core.FlowableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onMatch(DocumentFile match) {
            // Emits the file as found; type filtering happens downstream.
            this.emitter.onNext(match);
        }

        @Override
        public void onFinish() {
            // Completing the emitter ends the stream, which flushes the last buffer and triggers
            // doOnTerminate.
            this.emitter.onComplete();
        }
    }
}
