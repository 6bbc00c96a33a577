package permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.AppContext;

/**
 * Checks a runtime permission of the app.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(AppContext.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
