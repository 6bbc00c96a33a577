/*
 * Copies a file or stream into shared storage, choosing a MediaStore collection and a public
 * folder from a type code. insertMedia first tries a MediaStore insert and writes the bytes
 * through a file descriptor; on Android 10 and later it sets the pending column to 1 before the
 * write and back to 0 afterwards. If the insert itself throws, copyToPublicDirectory writes
 * straight into the target's public folder under a name made free by uniqueFile, then broadcasts
 * the new file. Each MediaTarget class supplies the collection URI, name column, pending column
 * and folder for one kind of media, and createTarget maps a type code to one of them.
 */
package com.brarofen.master.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.file.Files;

import com.brarofen.master.utils.PermissionUtils;

import app.di.CipherHelper;

import app.AppContext;

/**
 * 媒体文件保存工具类
 */
public class MediaSaver {

    /**
     * Codes read by createTarget; any other value makes it throw IllegalArgumentException.
     */
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_DOCUMENT = 4;
    public static final int TYPE_DOWNLOAD = 5;

    /**
     * 保存文件到媒体库
     * 
     * @param type 媒体类型
     * @param sourceFile 源文件
     * @param displayName 显示名称
     */
    public static void saveFileToMedia(int type, File sourceFile, String displayName) throws Exception {
        // Runs before the file is opened, so a missing permission on older versions fails with no
        // stream created.
        checkPermission();
        InputStream inputStream = null;
        // Both branches open the same file; java.nio.file, and with it Files.newInputStream,
        // exists on Android from 8.0 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            inputStream = Files.newInputStream(sourceFile.toPath());
        } else {
            inputStream = new FileInputStream(sourceFile);
        }
        // insertMedia takes the stream; its try-with-resources closes it once the MediaStore write
        // starts.
        insertMedia(type, inputStream, displayName);
    }

    /**
     * 插入媒体文件
     * 
     * @param type 媒体类型
     * @param inputStream 输入流
     * @param displayName 显示名称
     */
    public static void insertMedia(int type, InputStream inputStream, String displayName) throws Exception {
        // The resolver comes from the application context of AppContext.
        Context context = AppContext.getContext().getApplicationContext();
        ContentResolver resolver = context.getContentResolver();
        
        // An unknown type throws here, before any row is inserted.
        MediaTarget target = createTarget(type);
        Uri inCollection = target.getContentUri();
        
        ContentValues contentValues = new ContentValues();
        contentValues.put(target.getNameColumn(), displayName);
        
        // The pending column is read only on Android 10 and later, matching its RequiresApi mark;
        // it is set to 1 here and reset to 0 in the finally block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(target.getPendingColumn(), 1);
        }
        
        Uri uri = null;
        try {
            // Only an exception from insert leads to the direct-file fallback; a null result
            // throws below instead.
            uri = resolver.insert(inCollection, contentValues);
        } catch (Exception e) {
            // 如果插入失败，尝试直接写入文件
            copyToPublicDirectory(target, inputStream, displayName);
            return;
        }
        
        // A null URI means no row exists, so this throws before any bytes are copied.
        if (uri == null) {
            throw new IllegalStateException(CipherHelper.encryptPair("", ""));
        }
        
        // Resources close in reverse order: output stream, then input stream, then descriptor. A
        // null descriptor gives a null output stream, which try-with-resources skips when closing,
        // and the check below turns it into an exception.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, CipherHelper.encryptPair("", ""), null); 
             InputStream inputStream2 = inputStream;
             FileOutputStream fos = pfd == null ? null : new FileOutputStream(pfd.getFileDescriptor())) {
            if (fos == null) {
                throw new IllegalStateException(CipherHelper.encryptPair("", ""));
            }
            
            // Copies in 8 KB chunks; read returns -1 at end of stream, which the <= 0 test
            // catches.
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream2.read(buffer);
                if (read <= 0) {
                    break;
                }
                fos.write(buffer, 0, read);
            }
            fos.flush();
        } finally {
            // Runs even when the copy throws, so on Android 10 and later the pending column is
            // reset to 0 after a failed write as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.clear();
                contentValues.put(target.getPendingColumn(), 0);
                resolver.update(uri, contentValues, null, null);
            }
        }
    }

    /**
     * 复制到公共目录
     */
    public static void copyToPublicDirectory(MediaTarget target, InputStream inputStream, String displayName) throws Exception {
        // The fallback writes straight into the target's public folder and requires that folder to
        // be on emulated external storage; otherwise it throws.
        File directory = target.getDirectory();
        if (!Environment.isExternalStorageEmulated(directory)) {
            throw new IllegalStateException(CipherHelper.encryptPair("", ""));
        }
        
        // mkdirs also creates missing parent folders, and it runs only when the folder is absent.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IllegalStateException(CipherHelper.encryptPair("", "") + directory);
        }
        
        // uniqueFile both picks a free name and creates the empty file, with its suffix counter
        // starting at 1.
        File targetFile = uniqueFile(new File(directory, displayName), 1);
        
        try (FileOutputStream fos = new FileOutputStream(targetFile)) {
            byte[] buffer = new byte[8192];
            int length;
            // The loop ends at the first read of 0 or -1, as in insertMedia.
            while ((length = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            fos.flush();
        } catch (Exception e) {
            throw new IllegalStateException(CipherHelper.encryptPair("", ""), e);
        }
        
        // 发送文件广播
        broadcastSavedFile(targetFile);
    }

    /**
     * 创建唯一文件名
     */
    public static File uniqueFile(File file, int counter) throws Exception {
        // On a clash the counter, wrapped in two CipherHelper strings, goes between stem and
        // extension. Each retry starts from the already suffixed name, so a second clash appends a
        // second wrapped counter, 2, after the first rather than replacing it.
        if (file.exists()) {
            String name = file.getName();
            // A leading dot, as in .nomedia, gives index 0, an empty stem and the whole name as
            // the extension.
            int index = name.lastIndexOf('.');
            // 没有扩展名时整个名称作为文件名
            String filename = index == -1 ? name : name.substring(0, index);
            String extension = index == -1 ? "" : name.substring(index);
            String newName = filename + CipherHelper.encryptPair("", "") + counter + CipherHelper.encryptPair("", "") + extension;
            return uniqueFile(new File(file.getParentFile(), newName), counter + 1);
        } else {
            // createNewFile returns false if the file appeared after the exists check; that case
            // throws instead of trying the next counter.
            if (!file.createNewFile()) {
                throw new IllegalStateException(CipherHelper.encryptPair("", "") + file);
            }
            return file;
        }
    }

    /**
     * 检查权限
     */
    public static void checkPermission() {
        // From Android 10 on nothing is checked; below it, lacking the permission named by the
        // CipherHelper string throws IllegalStateException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionUtils.hasPermissions(CipherHelper.encryptPair("", ""))) {
                throw new IllegalStateException(CipherHelper.encryptPair("", ""));
            }
        }
    }

    /**
     * 发送文件广播
     */
    public static void broadcastSavedFile(File file) {
        Intent intent = new Intent(CipherHelper.encryptPair("", ""), Uri.fromFile(file));
        AppContext.getContext().getApplicationContext().sendBroadcast(intent);
    }

    /**
     * 创建目标适配器
     */
    public static MediaTarget createTarget(int type) {
        // TYPE_DOWNLOAD gets DownloadTarget only from Android 10, where MediaStore.Downloads
        // exists; older versions use DocumentTarget.
        switch (type) {
            case TYPE_DOCUMENT:
                return new DocumentTarget();
            case TYPE_AUDIO:
                return new AudioTarget();
            case TYPE_VIDEO:
                return new VideoTarget();
            case TYPE_DOWNLOAD:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return new DownloadTarget();
                } else {
                    return new DocumentTarget();
                }
            case TYPE_PICTURE:
                return new PictureTarget();
            default:
                throw new IllegalArgumentException(CipherHelper.encryptPair("", "") + type);
        }
    }

    /**
     * 媒体目标接口
     */
    public interface MediaTarget extends DirectoryProvider {
        
        /**
         * 获取Content URI
         */
        Uri getContentUri();

        /**
         * 获取名称列名
         */
        String getNameColumn();

        /**
         * 获取写入状态列名
         */
        String getPendingColumn();
    }

    /**
     * 图片目标
     */
    public static class PictureTarget implements MediaTarget {
        @Override
        public File getDirectory() {
            // Read only by copyToPublicDirectory, the path taken when the MediaStore insert
            // throws.
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }

        @Override
        public Uri getContentUri() {
            // From Android 10 the collection is chosen by a volume name from CipherHelper; earlier
            // versions use the fixed external URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return MediaStore.Images.Media.getContentUri(CipherHelper.encryptPair("", ""));
            } else {
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
        }

        @Override
        public String getNameColumn() {
            return CipherHelper.encryptPair("", "");
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.Q)
        public String getPendingColumn() {
            return CipherHelper.encryptPair("", "");
        }
    }

    /**
     * 视频目标
     */
    public static class VideoTarget implements MediaTarget {
        @Override
        public File getDirectory() {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        }

        @Override
        public Uri getContentUri() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return MediaStore.Video.Media.getContentUri(CipherHelper.encryptPair("", ""));
            } else {
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
        }

        @Override
        public String getNameColumn() {
            return CipherHelper.encryptPair("", "");
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.Q)
        public String getPendingColumn() {
            return CipherHelper.encryptPair("", "");
        }
    }

    /**
     * 音频目标
     */
    public static class AudioTarget implements MediaTarget {
        @Override
        public File getDirectory() {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        }

        @Override
        public Uri getContentUri() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return MediaStore.Audio.Media.getContentUri(CipherHelper.encryptPair("", ""));
            } else {
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
        }

        @Override
        public String getNameColumn() {
            return CipherHelper.encryptPair("", "");
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.Q)
        public String getPendingColumn() {
            return CipherHelper.encryptPair("", "");
        }
    }

    /**
     * 文档目标
     */
    public static class DocumentTarget implements MediaTarget {
        @Override
        public File getDirectory() {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        }

        @Override
        public Uri getContentUri() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Both version branches call MediaStore.Files.getContentUri with a volume name
                // from CipherHelper.
                return MediaStore.Files.getContentUri(CipherHelper.encryptPair("", ""));
            } else {
                return MediaStore.Files.getContentUri(CipherHelper.encryptPair("", ""));
            }
        }

        @Override
        public String getNameColumn() {
            return CipherHelper.encryptPair("", "");
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.Q)
        public String getPendingColumn() {
            return CipherHelper.encryptPair("", "");
        }
    }

    /**
     * 下载目标
     */
    public static class DownloadTarget implements MediaTarget {
        @Override
        public File getDirectory() {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.Q)
        public Uri getContentUri() {
            // Reached only on Android 10 and later, because createTarget builds a DownloadTarget
            // only there.
            return MediaStore.Downloads.getContentUri(CipherHelper.encryptPair("", ""));
        }

        @Override
        public String getNameColumn() {
            return CipherHelper.encryptPair("", "");
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.Q)
        public String getPendingColumn() {
            return CipherHelper.encryptPair("", "");
        }
    }

    /**
     * 目录提供者接口
     */
    public interface DirectoryProvider {
        /**
         * Gives the public folder that copyToPublicDirectory writes into.
         */
        File getDirectory();
    }

    /**
     * Source retention keeps this annotation out of compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RetainedAtSource {
    }
}
