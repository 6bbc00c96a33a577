/*
 * Checks and requests storage access, with one path for devices below API 29 and another for API
 * 29 and later. Below 29 it relies on runtime permissions from REQUIRED_PERMISSIONS. From 29 on,
 * it needs a persisted read-and-write URI grant on the document tree of each storage volume, which
 * it builds from StorageVolumes. requestStoragePermission opens the tree picker for the first
 * volume that lacks a grant, and onTreeResult then persists whatever tree URI comes back. Results
 * reach the caller through PermissionCallback; the request-code helpers serve the older
 * onActivityResult and onRequestPermissionsResult style.
 */
package storage.access;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageVolume;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.di.CipherHelper;

import com.brarofen.master.utils.ActivityForResultUtil;
import com.brarofen.master.utils.NullSafe;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StoragePermissions {
    /**
     * Runtime permission names, all checked by hasStoragePermission and requested together by
     * requestStoragePermission below API 29.
     */
    public static final String[] REQUIRED_PERMISSIONS;
    /**
     * Matched only by onRequestPermissionsResult; requestStoragePermission itself launches through
     * ActivityForResultUtil and does not use this code.
     */
    public static final int PERMISSION_REQUEST_CODE = 11223;
    /**
     * Matched only by handleTreeResult.
     */
    public static final int DOCUMENT_TREE_REQUEST_CODE = 11224;
    /**
     * Passed to getApplicationInfo as a package name on API 29 and later.
     */
    public static final String STORAGE_AUTHORITY;

    static {
        // Filled once at class load from CipherHelper.encryptPair.
        STORAGE_AUTHORITY = CipherHelper.encryptPair("", "");
        REQUIRED_PERMISSIONS = new String[]{
                CipherHelper.encryptPair("", ""),
                CipherHelper.encryptPair("", ""),
        };
    }

    public static boolean hasStoragePermission(Context context) {
        // Below API 29, a single permission that is not granted makes the result false.
        if (Build.VERSION.SDK_INT < 29) {
            for (String permission : REQUIRED_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } else {
            PackageManager packageManager = context.getPackageManager();
            try {
                // MATCH_UNINSTALLED_PACKAGES lets the lookup also find an uninstalled package. If
                // the package targets API 34 or higher, the method reports no access without
                // checking any grants. If the package is not found, the check goes on to the
                // volume grants.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(STORAGE_AUTHORITY, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                int targetSdkVersion = applicationInfo.targetSdkVersion;
                if (targetSdkVersion >= 34) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Every volume needs a persisted read/write grant on its document tree
            List<StorageVolume> storageVolumes = StorageVolumeList.getVolumes(context);
            for (StorageVolume storageVolume : storageVolumes) {
                Uri treeUri = StorageVolumes.getDocumentTreeUri(storageVolume);
                StorageTreeRequest r = new StorageTreeRequest(context, treeUri, Arrays.asList(
                        CipherHelper.encryptPair("", ""),
                        CipherHelper.encryptPair("", "")
                ));
                // Any volume without a matching grant ends the check. If there are no volumes, the
                // loop does not run and the result is true.
                if (!hasPersistedPermission(context, r)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Counts only grants that have both read and write. It matches by substring: a persisted URI
     * matches if its string contains the requested tree URI, so a grant on that exact tree, or on
     * any longer URI string that contains it, satisfies the request.
     */
    public static boolean hasPersistedPermission(Context context, StorageTreeRequest r) {
        ContentResolver resolver = context.getContentResolver();
        List<UriPermission> uriList = resolver.getPersistedUriPermissions();
        for (UriPermission item : uriList) {
            if (item.isReadPermission() && item.isWritePermission()) {
                Uri uri = item.getUri();
                if (uri == null) continue;
                if (uri.toString().contains(r.getTreeUri().toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles at most one picker per call: it launches for the first volume without a grant and
     * returns, so the callback reports only that volume, and other ungranted volumes need another
     * call. If every volume already has a grant, onGranted runs at once.
     */
    public static void requestStoragePermission(ComponentActivity activity, PermissionCallback callback) {
        if (activity == null) {
            // A null activity is rejected before any branch.
            throw new RuntimeException(CipherHelper.encryptPair("", ""));
        }
        if (Build.VERSION.SDK_INT < 29) {
            new ActivityForResultUtil<String[], Map<String, Boolean>>().launch(activity, new ActivityResultContracts.RequestMultiplePermissions(),
                    REQUIRED_PERMISSIONS,
                    result -> onPermissionsResult(callback, result)
            );
            return;
        }
        // The intent is built once; in the loop only its initial-URI extra is set, for the volume
        // that triggers the launch.
        Intent intent = new Intent(CipherHelper.encryptPair("", ""));
        intent.putExtra(CipherHelper.encryptPair("", ""), true);

        List<StorageVolume> storageVolumes = StorageVolumeList.getVolumes(activity);
        for (StorageVolume storageVolume : storageVolumes) {
            Uri treeUri = StorageVolumes.getDocumentTreeUri(storageVolume);
            StorageTreeRequest r = new StorageTreeRequest(activity, treeUri, Arrays.asList(
                    CipherHelper.encryptPair("", ""),
                    CipherHelper.encryptPair("", "")
            ));
            if (!hasPersistedPermission(activity, r)) {
                intent.putExtra(CipherHelper.encryptPair("", ""), r.getInitialUri());
                new ActivityForResultUtil<Intent, ActivityResult>().launch(activity, new ActivityResultContracts.StartActivityForResult(), intent, result -> {
                    onTreeResult(activity, callback, result);
                    return;
                });
                return;
            }
        }
        if (callback != null) {
            callback.onGranted();
        }
    }

    /**
     * Non-OK results, a missing Intent and a missing URI all lead to onDenied. Otherwise it
     * persists the URI the user actually picked, which may not be the tree that was asked for;
     * hasStoragePermission later decides by its substring match whether it counts.
     */
    public static void onTreeResult(ComponentActivity activity, PermissionCallback callback, ActivityResult result) {
        Intent intent = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || intent == null) {
            if (callback != null) {
                callback.onDenied();
            }
            return;
        }

        Uri data = intent.getData();
        if (data == null) {
            if (callback != null) {
                callback.onDenied();
            }
        } else {
            ContentResolver resolver = activity.getContentResolver();
            // A persistable grant stays across restarts and appears in getPersistedUriPermissions,
            // which is what hasPersistedPermission reads.
            resolver.takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    /**
     * A single granted entry is enough. For example, {first=true, second=false} calls onGranted,
     * while an empty map or all false values calls onDenied. NullSafe.booleanOrFalse treats a null
     * value as not granted.
     */
    public static void onPermissionsResult(PermissionCallback callback, Map<String, Boolean> result) {
        boolean isGranted = false;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (NullSafe.booleanOrFalse(entry.getValue())) {
                isGranted = true;
                break;
            }
        }
        if (isGranted) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            if (callback != null) {
                callback.onDenied();
            }
        }
    }

    /**
     * Stricter than onPermissionsResult: every result must be granted, and an empty grantResults
     * array, as produced by an interrupted request, returns false.
     */
    public static boolean onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return false;
        }
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }

    /**
     * Same persistence as onTreeResult for the onActivityResult flow. It returns true only after
     * it has persisted the returned URI.
     */
    public static boolean handleTreeResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != DOCUMENT_TREE_REQUEST_CODE) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return false;
        }
        ContentResolver resolver = activity.getContentResolver();
        resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return true;
    }

    /**
     * Only one of the two methods is called for each completed request, and only when a callback
     * was supplied.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
