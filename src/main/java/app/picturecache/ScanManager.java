/*
 * Runs an asynchronous file search and turns its hits into batches of RecoveredFile objects
 * delivered on the main thread. scanFiles wraps FileSearch.searchByNamesAsync in a Flowable,
 * passing it a rule list chosen by scan type, a ScanFilter and a ScanResultListener. The filter
 * callbacks come back into classifyFile, acceptSuffix and markIfFolder, which write an Integer tag
 * onto each accepted DocumentFile. Downstream, scanByTag reads that tag to decide how each file
 * expands into RecoveredFile items. The rule lists are static and filled once by the static
 * initializer, and a partial wake lock is held in a shared static field from subscription until
 * cancel or termination.
 */
package app.picturecache;

import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import app.di.CipherHelper;

import com.brarofen.master.utils.DeviceBrand;
import com.brarofen.master.utils.FileItemModels;
import com.brarofen.master.utils.FileItemModels.RecoveredFile;

import storage.access.FileSearch;
import storage.access.DocumentFile;

@SuppressWarnings("ALL")
public class ScanManager {

    /**
     * Source-retained marker for scan type arguments. It carries no values and makes no checks, so
     * callers still have to pass one of the ScanTypes constants themselves.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScanModeDef {}

    /**
     * 扫描文件
     */
    @SuppressWarnings("unchecked")
    public static Flowable<List<RecoveredFile>> scanFiles(@NonNull Context context, @ScanModeDef final int type) {
        // The order of operators matters. Only tagged files reach scanByTag, and flatMap merges
        // the publishers it returns for each file. buffer gathers everything emitted in each 200
        // ms window, and the following filter drops the empty windows. BUFFER backpressure keeps
        // every hit while downstream is slow. The wake lock is taken on subscribe and released on
        // both cancel and terminate, so it is let go however the stream ends.
        return Flowable.<DocumentFile>create(emitter -> scanWithListener(context, type, emitter), io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER)
            .filter(file -> hasTag(file))
            .flatMap(file -> scanByTag(type, context, file))
            .buffer(200L, TimeUnit.MILLISECONDS)
            .filter(list -> hasItems(list))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(subscription -> requestUnbounded(context, subscription))
            .doOnCancel(() -> releaseLock(context))
            .doOnTerminate(() -> releaseLockOnTerminate(context));
    }

    @SuppressWarnings("unchecked")
    public static void scanWithListener(Context context, @ScanModeDef int type, FlowableEmitter<DocumentFile> emitter) throws Throwable {
        try {
            // The search handle's cancel method becomes the emitter's Cancellable, so disposing
            // the Flowable also stops the search. If starting the search throws, the exception
            // goes to the emitter as an error and does not escape the create lambda.
            emitter.setCancellable(FileSearch.searchByNamesAsync(context, getRulesForType(type), new ScanFilter(type),
                    new ScanResultListener(emitter))::cancel);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * scanByTag unboxes the tag as an Integer, so this filter keeps out any file that no
     * classifier in this class has tagged.
     */
    public static boolean hasTag(DocumentFile file) throws Throwable {
        return file.getTag() != null;
    }

    @SuppressWarnings("unchecked")
    public static Publisher<RecoveredFile> scanByTag(int type, Context context, DocumentFile file) throws Throwable {
        // The tag is the Integer written by classifyFile or markIfFolder. Tags 1, 4 and 5 yield
        // one RecoveredFile of the requested type, tag 8 yields one of type photo, and the other
        // listed tags hand the file to a FileItemModels source that can emit many items. Unknown
        // tags emit nothing. For example, a file tagged 5 during a video scan (type 2) becomes one
        // RecoveredFile with type 2.
        switch ((Integer) file.getTag()) {
            case 1:
            case 4:
            case 5:
                return Flowable.just(new RecoveredFile(file, type));
            case 2:
                return FileItemModels.createJpegStreamSource(context, file);
            case 3:
                return FileItemModels.createIndexedSource(context, file);
            case 6:
                return FileItemModels.createDatabaseScanSource(context, file);
            case 7:
                return FileItemModels.createArchiveScanSource(context, file);
            case 8:
                return Flowable.just(new RecoveredFile(file, ScanTypes.TYPE_PHOTO));
            case 9:
                return FileItemModels.createMediaScanSource(context, file);
            case 10:
                return FileItemModels.createDatabaseSource(context, file);
            default:
                return Flowable.empty();
        }
    }

    /**
     * A null list or an empty list from a quiet window returns false, so subscribers only ever
     * receive lists with at least one item.
     */
    public static boolean hasItems(List<RecoveredFile> list) throws Throwable {
        return list != null && !list.isEmpty();
    }

    public static void requestUnbounded(Context context, Subscription subscription) throws Throwable {
        // Long.MAX_VALUE is the Reactive Streams value for unbounded demand, so upstream is never
        // throttled by request counts once subscribed.
        subscription.request(Long.MAX_VALUE);
        acquireWakeLock(context);
    }

    public static void releaseLock(Context context) throws Throwable {
        releaseWakeLock(context);
    }

    /**
     * Cancel and terminate can both reach releaseWakeLock for the same scan; the isHeld check
     * there turns the second call into a no-op.
     */
    public static void releaseLockOnTerminate(Context context) throws Throwable {
        releaseWakeLock(context);
    }

    // Extra rules depend on the device brand id
    @NonNull
    public static List<String[]> buildExtraRules() {
        List<String[]> rules = new ArrayList<String[]>();
        // Brand ids 1 to 21 each add exactly one three-entry rule. Any other id leaves the list
        // empty, so callers that addAll the result gain nothing on those devices.
        switch (DeviceBrand.getDeviceBrandId()) {
            case 1:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 2:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 3:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 4:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 5:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 6:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 7:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 8:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 9:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 10:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 11:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 12:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 13:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 14:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 15:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 16:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 17:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 18:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 19:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 20:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            case 21:
                rules.add(new String[]{
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", ""),
                        CipherHelper.decrypt("", "")});
                break;
            default:
                break;
        }
        return rules;
    }

    public static List<String[]> getGeneralRules() {
        // Returns the shared static list itself and not a copy, so a change made by a caller is
        // seen by every later scan.
        return generalRules;
    }

    public static List<String[]> getRulesForType(int type) {
        // Audio scans use systemRules, video scans use mediaRules and photo scans use
        // generalRules. Every other type gets null as its rule list.
        switch (type) {
            case ScanTypes.TYPE_AUDIO:
                return getSystemRules();
            case ScanTypes.TYPE_VIDEO:
                return getMediaRules();
            case ScanTypes.TYPE_PHOTO:
                return getGeneralRules();
            default:
                return null;
        }
    }

    public static List<String[]> buildMediaRules() {
        // A fresh list is built on every call: nine single-entry rules followed by two three-entry
        // rules. Unlike mediaRules, nothing here is cached.
        List<String[]> rules = new ArrayList<String[]>();
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        rules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        return rules;
    }

    public static List<String[]> buildAllRules() {
        // A fresh list is built on each call. The brand rules from buildExtraRules sit between the
        // first five fixed rules and the last two, so the positions of those last two shift with
        // the device brand.
        List<String[]> rules = new ArrayList<String[]>();

        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{CipherHelper.decrypt("", "")});
        rules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        rules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        rules.addAll(buildExtraRules());
        rules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        rules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});

        return rules;
    }

    /**
     * Static rule lists shared by all scans, each filled once by the static initializer below.
     * They are mutable ArrayLists, and the getters hand out these same instances.
     */
    public static final List<String[]> mediaRules = new ArrayList<String[]>();
    public static final List<String[]> generalRules = new ArrayList<String[]>();
    public static final List<String[]> systemRules = new ArrayList<String[]>();

    // Lock acquired for the running scan, released when it ends
    private static volatile PowerManager.WakeLock heldWakeLock;

    static {
        // Runs once, when the class is first initialized, so the lists are filled before any scan
        // or getter can read them. initGeneralRules pulls in the brand rules, so
        // DeviceBrand.getDeviceBrandId is called during class loading.
        initMediaRules();
        initGeneralRules();
        initSystemRules();
    }

    public static void initGeneralRules() {
        // Four fixed rules come first and the brand rules are appended last. The list is never
        // cleared, so a second call would append duplicates.
        generalRules.add(new String[]{CipherHelper.decrypt("", "")});
        generalRules.add(new String[]{CipherHelper.decrypt("", "")});
        generalRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        generalRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        generalRules.addAll(buildExtraRules());
    }

    public static void initSystemRules() {
        // Appends two three-entry rules and then four two-entry rules. The arrays differ in
        // length, so each rule can hold a different number of names.
        systemRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        systemRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        systemRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        systemRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        systemRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        systemRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
    }

    public static void initMediaRules() {
        // Appends one three-entry rule followed by three two-entry rules. Like the other init
        // methods, it appends without clearing.
        mediaRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        mediaRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        mediaRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
        mediaRules.add(new String[]{
                CipherHelper.decrypt("", ""),
                CipherHelper.decrypt("", "")});
    }

    public static List<String[]> getSystemRules() {
        return systemRules;
    }

    public static List<String[]> getMediaRules() {
        return mediaRules;
    }

    public static void onIdle(final Context context) {
    }

    public static void acquireWakeLock(Context context) {
        // Each call creates a new lock and overwrites heldWakeLock, so only the most recent lock
        // can be released later. The timeout of 10 * 60 * 1000 = 600000 ms lets the system drop
        // the lock even if no release ever comes. A partial wake lock keeps the CPU running while
        // the screen is off.
        PowerManager powerManager = (PowerManager) context.getSystemService(CipherHelper.decrypt("", ""));
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, CipherHelper.decrypt("", ""));
        //10m
        wakeLock.acquire(10 * 60 * 1000L);
        heldWakeLock = wakeLock;
    }

    public static void releaseWakeLock(Context context) {
        // The volatile field is read once into a local, so the null check, the isHeld check and
        // the release all act on the same lock. A lock whose timeout has already passed is no
        // longer held, so it is skipped.
        PowerManager.WakeLock wakeLock = heldWakeLock;
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
    }

    public static boolean markIfFolder(int type, DocumentFile documentFile) {
        try {
            // Only photo scans accept a directory here. A directory whose MIME type contains
            // either keyword is tagged 3, which scanByTag routes to createIndexedSource. An
            // exception while reading the MIME type counts as no match.
            if (type == ScanTypes.TYPE_PHOTO && containsKeyword(documentFile.getMimeType())) {
                documentFile.setTag(3);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean classifyFile(int type, DocumentFile documentFile) {
        try {
            // A length of zero rejects the file outright. If length() throws, the file is not
            // rejected and the later checks still run. Checks are tried in a fixed order and the
            // first match sets the tag and returns true, so a file matching several checks keeps
            // the earliest tag.
            if (documentFile.length() == 0L) return false;
        } catch (Exception e) {
        }
        try {
            // A path that starts with the prefix is tagged 4 before any name or type test runs. A
            // null path, or an exception, falls through to the audio check.
            if (documentFile.getPath() != null && documentFile.getPath().startsWith(CipherHelper.decrypt("", ""))) {
                documentFile.setTag(4);
                return true;
            }
        } catch (Exception e) {
        }
        try {
            // An audio name gets tag 1 in every scan type. Because this check comes before the
            // photo checks, such a file never reaches them.
            if (FileItemModels.isAudioName(documentFile.getName())) {
                documentFile.setTag(1);
                return true;
            }
        } catch (Exception e) {
        }
        // On brand ids 1 to 5, photo scans get one extra MIME test each. For example, on brand 2 a
        // MIME type that passes isTextName gets tag 8, which scanByTag turns into a photo
        // RecoveredFile. A failed test, any other brand, or an exception falls through to the JPEG
        // check.
        if (type == ScanTypes.TYPE_PHOTO) {
            try {
                String mimeType = documentFile.getMimeType();
                int deviceBrandId = DeviceBrand.getDeviceBrandId();
                // For these brands a tagged file is accepted; the others go on to the JPEG check
                if (deviceBrandId == 1) {
                    if (FileItemModels.isVideoName(mimeType)) {
                        documentFile.setTag(10);
                        return true;
                    }
                } else if (deviceBrandId == 2) {
                    if (FileItemModels.isTextName(mimeType)) {
                        documentFile.setTag(8);
                        return true;
                    }
                } else if (deviceBrandId == 3) {
                    if (FileItemModels.isDocumentName(mimeType)) {
                        documentFile.setTag(7);
                        return true;
                    }
                } else if (deviceBrandId == 4) {
                    if (FileItemModels.isSpreadsheetName(mimeType)) {
                        documentFile.setTag(6);
                        return true;
                    }
                } else if (deviceBrandId == 5) {
                    if (FileItemModels.isArchiveName(mimeType)) {
                        documentFile.setTag(9);
                        return true;
                    }
                }

            } catch (Exception e) {
            }
        }

        // isJpeg is called outside any try block, so an exception it throws propagates to the
        // caller. A match gets tag 5, which scanByTag wraps as one RecoveredFile.
        if (FileItemModels.isJpeg(documentFile)) {
            documentFile.setTag(5);
            return true;
        } else {
            return false;
        }
    }

    public static boolean acceptStrict(int type, DocumentFile file) {
        // Backs ScanFilter.isMatchingFile. Besides returning its verdict, it leaves the tag on the
        // file for scanByTag to read later.
        return classifyFile(type, file);
    }

    public static boolean acceptLoose(int type, DocumentFile file) {
        // Backs ScanFilter.isExcluded and passes the scan type straight through to acceptSuffix.
        return acceptSuffix(type, file);
    }

    public static boolean acceptSuffix(int scanType, @NonNull DocumentFile doc) {
        try {
            // A null or empty MIME type returns true whatever the scan type. For photo scans, a
            // true result also needs the MIME type to end with one of six suffixes. For every
            // other scan type, or if getMimeType throws, the result is false.
            final String mimeType = doc.getMimeType();

            if (TextUtils.isEmpty(mimeType)) return true;

            final boolean isImage = ScanTypes.TYPE_PHOTO == scanType;

            if (isImage) {
                return mimeType.endsWith(CipherHelper.decrypt("", "")) ||
                        mimeType.endsWith(CipherHelper.decrypt("", "")) ||
                        mimeType.endsWith(CipherHelper.decrypt("", "")) ||
                        mimeType.endsWith(CipherHelper.decrypt("", "")) ||
                        mimeType.endsWith(CipherHelper.decrypt("", "")) ||
                        mimeType.endsWith(CipherHelper.decrypt("", ""));
            }

        } catch (Exception ignored) {
        }

        return false;
    }


    public static boolean containsKeyword(String path) {
        // Returns false for a null or empty string, and otherwise returns true when the string
        // contains either of two substrings. markIfFolder passes a MIME type here.
        return !TextUtils.isEmpty(path) &&
                (path.contains(CipherHelper.decrypt("", "")) ||
                        path.contains(CipherHelper.decrypt("", "")));
    }

}
