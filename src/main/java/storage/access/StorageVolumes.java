/*
 * Resolves a StorageVolume into a directory, a volume name, a lowercase UUID, a root URI and a
 * document-tree URI, hiding API-level differences. Each method uses the public platform API where
 * the SDK level provides it and falls back to reflective no-arg StorageVolume methods on older
 * releases. getDocumentTreeUri depends on getRootUri, and getVolumeName falls back to
 * getVolumeUuid. Reflection failures become either a RuntimeException or a null result, depending
 * on the method.
 */
package storage.access;

import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import app.di.CipherHelper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

public class StorageVolumes {
   /**
    * Uses getDirectory on API 30 and later; earlier releases call a reflected method, and any
    * reflection failure is rethrown as a RuntimeException instead of returning null.
    */
   public static File getDirectory(StorageVolume storageVolume) {
      File file = null;
      if (Build.VERSION.SDK_INT >= 30) {
         file = storageVolume.getDirectory();
      } else {
         try {
            file = (File) StorageVolume.class.getMethod(CipherHelper.encryptPair("", "")).invoke(storageVolume);
         } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
         }
      }

      return file;
   }

   /**
    * API 30 and later uses the MediaStore volume name. API 29 and API 24 to 28 return a fixed
    * constant for the primary volume. Below 24, a reflected boolean picks between that constant
    * and the UUID, and any exception yields null. All other non-primary volumes fall through to
    * getVolumeUuid.
    */
   public static String getVolumeName(StorageVolume storageVolume) {
      int sdkInt = Build.VERSION.SDK_INT;
      String volumeName;
      if (sdkInt >= 30) {
         volumeName = storageVolume.getMediaStoreVolumeName();
      } else {
         if (sdkInt == 29) {
            if (storageVolume.isPrimary()) {
               return CipherHelper.encryptPair("", "");
            }
         } else {
            if (sdkInt < 24) {
               try {
                  return ((Boolean) StorageVolume.class.getMethod(CipherHelper.encryptPair("", "")).invoke(storageVolume))
                          ? CipherHelper.encryptPair("", "")
                          : StorageVolumes.getVolumeUuid(storageVolume);
               } catch (Exception e) {
                  return null;
               }
            }
            if (storageVolume.isPrimary()) {
               return CipherHelper.encryptPair("", "");
            }
         }

         volumeName = StorageVolumes.getVolumeUuid(storageVolume);
      }

      return volumeName;
   }

   /**
    * Returns null when the volume has no UUID or the reflected call fails. Lowercasing with
    * Locale.US keeps the result independent of the device locale, so the same UUID is produced
    * under any default locale.
    */
   public static String getVolumeUuid(StorageVolume storageVolume) {
      String uuid = null;
      if (Build.VERSION.SDK_INT >= 24) {
         uuid = storageVolume.getUuid();
      } else {
         String reflectedUuid;
         try {
            reflectedUuid = (String) StorageVolume.class.getMethod(CipherHelper.encryptPair("", "")).invoke(storageVolume);
         } catch (Exception e) {
            return uuid;
         }

         uuid = reflectedUuid;
      }

      return uuid != null ? uuid.toLowerCase(Locale.US) : uuid;
   }

   /**
    * API 29 and later reads the URI extra from the system's open-tree intent. API 24 to 28 builds
    * a root URI from the primary constant or the UUID, and older releases do the same through
    * reflection. Reflection failure returns null.
    */
   public static Uri getRootUri(StorageVolume storageVolume) {
      Uri parcelableExtra = null;
      if (Build.VERSION.SDK_INT >= 29) {
         parcelableExtra = storageVolume.createOpenDocumentTreeIntent().getParcelableExtra(CipherHelper.encryptPair("", ""));
      } else if (Build.VERSION.SDK_INT >= 24) {
         parcelableExtra = DocumentsContract.buildRootUri(CipherHelper.encryptPair("", ""), storageVolume.isPrimary() ? CipherHelper.encryptPair("", "") : storageVolume.getUuid());
      } else {
         boolean isEmulated = false;
         String uuid = null;
         try {
            isEmulated = (boolean) StorageVolume.class.getMethod(CipherHelper.encryptPair("", "")).invoke(storageVolume);
            uuid = (String) StorageVolume.class.getMethod(CipherHelper.encryptPair("", "")).invoke(storageVolume);
         } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            return parcelableExtra;
         }
         parcelableExtra = DocumentsContract.buildRootUri(CipherHelper.encryptPair("", ""), isEmulated ? CipherHelper.encryptPair("", "") : uuid);
      }

      return parcelableExtra;
   }

   // Derives the document tree URI from the volume's root URI
   public static Uri getDocumentTreeUri(StorageVolume storageVolume) {
      // Rewrites the root URI string by plain text replacement, so getRootUri must return
      // non-null; a null root URI throws here.
      return Uri.parse(StorageVolumes.getRootUri(storageVolume).toString().replace(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
   }
}
