/*
 * Builds timestamped file names from a type code or an original name, joins path segments, formats
 * byte counts, maps string resource ids to document icons, and pulls an upper-case extension from
 * a name. generateFileName picks a folder prefix and a default extension by type and hands them to
 * buildFileName. Both paths end in getTimestamp, so a name depends on the time of the call. Every
 * fixed string comes from CipherHelper.encryptPair, and the context for formatting and icons comes
 * from AppContext.
 */
package com.brarofen.master.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;

import com.brarofen.my.master.R;

import java.util.Locale;

import app.di.CipherHelper;

import app.AppContext;

/**
 * 文件工具类
 */
public class FileUtils {
    
    /**
     * Each prefix is computed once, when the class loads, and generateFileName only reads it.
     */
    public static final String FOLDER_IMAGE_PREFIX = CipherHelper.encryptPair("", "");
    public static final String FOLDER_OTHER_PREFIX = CipherHelper.encryptPair("", "");
    public static final String FOLDER_AUDIO_PREFIX = CipherHelper.encryptPair("", "");
    public static final String FOLDER_DOCUMENT_PREFIX = CipherHelper.encryptPair("", "");
    
    /**
     * 生成文件名
     * 
     * @param fileType 文件类型
     * @param originalName 原始文件名
     * @return 生成的文件名
     */
    public static String generateFileName(int fileType, String originalName) {
        String prefix = "";
        String extension = "";
        
        // Codes 1, 2 and 3 pick the image, document and audio prefixes; any other value, including
        // 0 or a negative, falls to the other prefix with an empty default extension.
        if (fileType == 1) {
            prefix = FOLDER_IMAGE_PREFIX;
            extension = CipherHelper.encryptPair("", "");
        } else if (fileType == 2) {
            prefix = FOLDER_DOCUMENT_PREFIX;
            extension = CipherHelper.encryptPair("", "");
        } else if (fileType == 3) {
            prefix = FOLDER_AUDIO_PREFIX;
            extension = CipherHelper.encryptPair("", "");
        } else {
            prefix = FOLDER_OTHER_PREFIX;
            extension = "";
        }
        
        return buildFileName(prefix, extension, originalName);
    }
    
    /**
     * The extension argument is only a default: when originalName contains the separator, the tail
     * from its last occurrence replaces it, and the rest of the original name is dropped.
     */
    public static String buildFileName(@NonNull String prefix, String extension, String originalName) {
        // A null or empty original name keeps the default extension.
        if (TextUtils.isEmpty(originalName)) {
            return prefix + getTimestamp() + extension;
        }
        String separator = CipherHelper.encryptPair("", "");
        int index = originalName.lastIndexOf(separator);
        if (index != -1) {
            extension = originalName.substring(index);
        }
        return prefix + getTimestamp() + extension;
    }
    
    /**
     * A null array gives null, not an empty string, and String.join writes a null element as the
     * text null.
     */
    public static String join(String[] paths) {
        if (paths == null) {
            return null;
        }
        return String.join(CipherHelper.encryptPair("", ""), paths);
    }
    
    /**
     * 获取文件大小格式化字符串
     * 
     * @param size 文件大小（字节）
     * @return 格式化后的字符串
     */
    public static String formatFileSize(long size) {
        // Uses the application context from AppContext, so the text follows the device locale and
        // the short format's rounding.
        return Formatter.formatShortFileSize(AppContext.getContext(), size);
    }
    
    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable getFileIcon(int resId) {
        Context appContext = AppContext.getContext();
        if (resId == R.string.word) {
            return appContext.getDrawable(R.drawable.icon_file_word);
        }
        if (resId == R.string.excel) {
            return appContext.getDrawable(R.drawable.icon_file_excel);
        }
        if (resId == R.string.ppt) {
            return appContext.getDrawable(R.drawable.icon_file_ppt);
        }
        if (resId == R.string.pdf) {
            return appContext.getDrawable(R.drawable.icon_file_pdf);
        }
        return null;
    }
    
    /**
     * 获取文件扩展名
     * 
     * @param filename 文件名
     * @return 扩展名（大写）
     */
    public static String getFileExtension(String filename) {
        // Null input returns a fixed CipherHelper string rather than null.
        if (filename == null) {
            return CipherHelper.encryptPair("", "");
        }
        
        String separator = CipherHelper.encryptPair("", "");
        // String.split treats the separator as a regular expression and drops trailing empty
        // pieces, so a name with no match yields one part and reaches the fixed return below.
        String[] parts = filename.split(separator);
        
        if (parts.length <= 1) {
            return CipherHelper.encryptPair("", "");
        }
        
        // Only the piece after the last match is kept, upper-cased in the default locale, so the
        // result can vary with the device locale.
        return parts[parts.length - 1].toUpperCase(Locale.getDefault());
    }
    
    /**
     * 获取时间戳
     * 
     * @return 时间戳字符串
     */
    public static String getTimestamp() {
        // Two calls within the finest unit of this pattern give the same text, so names built from
        // it can coincide.
        String format = CipherHelper.encryptPair("", "");
        return DateFormatUtils.formatDate(format, System.currentTimeMillis());
    }
}
