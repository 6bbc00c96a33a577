package app.picturecache;

import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import d.o0_2;

import g4.b_2;

import i4.o_2;
import i4.q_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import yj.c_2;
import yj.e_2;

import app.di.CipherHelper;

import com.brarofen.master.utils.DeviceBrand;

import storage.access.FileSearch;
import storage.ScanFile;

@SuppressWarnings("ALL")
public class ScanManager {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScanModeDef {}

    /**
     * 扫描文件
     */
    @SuppressWarnings("unchecked")
    public static o_2<List<CachedPicture>> scanFiles(@o0_2 Context context, @ScanModeDef final int type) {
        return o_2.<ScanFile>C1(emitter -> scanWithListener(context, type, emitter), i4.b_2.BUFFER)
            .t2(file -> hasTag(file))
            .z2(file -> scanByTag(type, context, file))
            .O(200L, TimeUnit.MILLISECONDS)
            .t2(list -> hasItems(list))
            .F4(b_2.g())
            .l2(emitter -> requestUnbounded(context, emitter))
            .c2(() -> releaseLock(context))
            .m2(() -> releaseLockOnError(context));
    }

    @SuppressWarnings("unchecked")
    public static void scanWithListener(Context context, @ScanModeDef int type, q_2<ScanFile> emitter) throws Throwable {
        try {
            emitter.d(FileSearch.searchInBackground(context, getRulesForType(type), new ScanFilter(type),
                    new ScanResultListener(emitter))::cancel);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public static boolean hasTag(ScanFile file) throws Throwable {
        return file.getTag() != null;
    }

    @SuppressWarnings("unchecked")
    public static c_2<CachedPicture> scanByTag(int type, Context context, ScanFile file) throws Throwable {
        switch ((Integer) file.getTag()) {
            case 1:
            case 4:
            case 5:
                return o_2.N3(new CachedPicture(file, type));
            case 2:
                return CacheFiles.loadFromJpegEmbedded(context, file);
            case 3:
                return CacheFiles.loadFromCacheFile(context, file);
            case 6:
                return CacheFiles.loadJpegStream(context, file);
            case 7:
                return CacheFiles.loadJpegStreamAsync(context, file);
            case 8:
                return o_2.N3(new CachedPicture(file, ScanTypes.TYPE_PHOTO));
            case 9:
                return CacheFiles.loadFromJpegStream(context, file);
            case 10:
                return CacheFiles.loadFromSqlite(context, file);
            default:
                return o_2.q2();
        }
    }

    public static boolean hasItems(List<CachedPicture> list) throws Throwable {
        return list != null && !list.isEmpty();
    }

    public static void requestUnbounded(Context context, e_2 emitter) throws Throwable {
        emitter.request(Long.MAX_VALUE);
        acquireWakeLock(context);
    }

    public static void releaseLock(Context context) throws Throwable {
        releaseWakeLock(context);
    }

    public static void releaseLockOnError(Context context) throws Throwable {
        releaseWakeLock(context);
    }

    // Extra rules depend on the device brand id
    @o0_2
    public static List<String[]> buildExtraRules() {
        List<String[]> rules = new ArrayList<String[]>();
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
        return generalRules;
    }

    public static List<String[]> getRulesForType(int type) {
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

    public static final List<String[]> mediaRules = new ArrayList<String[]>();
    public static final List<String[]> generalRules = new ArrayList<String[]>();
    public static final List<String[]> systemRules = new ArrayList<String[]>();

    // Lock acquired for the running scan, released when it ends
    private static volatile PowerManager.WakeLock heldWakeLock;

    static {
        initMediaRules();
        initGeneralRules();
        initSystemRules();
    }

    public static void initGeneralRules() {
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
        PowerManager powerManager = (PowerManager) context.getSystemService(CipherHelper.decrypt("", ""));
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, CipherHelper.decrypt("", ""));
        //10m
        wakeLock.acquire(10 * 60 * 1000L);
        heldWakeLock = wakeLock;
    }

    public static void releaseWakeLock(Context context) {
        PowerManager.WakeLock gatheringWakeLock = heldWakeLock;
        if (gatheringWakeLock != null && gatheringWakeLock.isHeld())
            gatheringWakeLock.release();
    }

    public static boolean markIfFolder(int type, ScanFile documentFile) {
        try {
            if (type == 1 && containsKeyword(documentFile.getMimeType())) {
                documentFile.setTag(3);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean classifyFile(int type, ScanFile documentFile) {
        try {
            if (documentFile.length() == 0L) return false;
        } catch (Exception e) {
        }
        try {
            if (documentFile.getPath() != null && documentFile.getPath().startsWith(CipherHelper.decrypt("", ""))) {
                documentFile.setTag(4);
                return true;
            }
        } catch (Exception e) {
        }
        try {
            if (CacheFiles.isImageFileName(documentFile.getName())) {
                documentFile.setTag(1);
                return true;
            }
        } catch (Exception e) {
        }
        if (type == ScanTypes.TYPE_PHOTO) {
            try {
                String mimeType = documentFile.getMimeType();
                int deviceBrandId = DeviceBrand.getDeviceBrandId();
                // For these brands the file is accepted even when it gets no tag
                if (deviceBrandId == 1) {
                    if (CacheFiles.isSpecialFileName(mimeType))
                        documentFile.setTag(10);
                    return true;
                } else if (deviceBrandId == 2) {
                    if (CacheFiles.isArchiveFileName(mimeType))
                        documentFile.setTag(8);
                    return true;
                } else if (deviceBrandId == 3) {
                    if (CacheFiles.isDocumentFileName(mimeType))
                        documentFile.setTag(7);
                    return true;
                } else if (deviceBrandId == 4) {
                    if (CacheFiles.isAudioFileName(mimeType))
                        documentFile.setTag(6);
                    return true;
                } else if (deviceBrandId == 5) {
                    if (CacheFiles.isVideoFileName(mimeType))
                        documentFile.setTag(9);
                    return true;
                }

            } catch (Exception e) {
            }
        }

        if (CacheFiles.isJpeg(documentFile)) {
            documentFile.setTag(5);
            return true;
        } else {
            return false;
        }
    }

    public static boolean acceptStrict(int type, ScanFile file) {
        return classifyFile(type, file);
    }

    public static boolean acceptLoose(int type, ScanFile file) {
        return acceptSuffix(type, file);
    }

    public static boolean acceptSuffix(int scanType, @o0_2 ScanFile doc) {
        try {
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
        return !TextUtils.isEmpty(path) &&
                (path.contains(CipherHelper.decrypt("", "")) ||
                        path.contains(CipherHelper.decrypt("", "")));
    }

}
