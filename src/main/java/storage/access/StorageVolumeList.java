package storage.access;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.ArrayList;
import java.util.List;

/**
 * The storage volumes of the device (internal shared storage first, then SD cards and USB drives).
 */
public class StorageVolumeList {

    public static List<StorageVolume> getVolumes(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(storageManager.getStorageVolumes());
    }
}
