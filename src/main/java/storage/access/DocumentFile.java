/*
 * Describes a file or directory entry that can be queried, listed, opened for reading and deleted,
 * with most calls allowed to throw any exception, plus a free-form tag object that callers may
 * attach.
 */
package storage.access;

import android.net.Uri;

import java.io.InputStream;

public interface DocumentFile {
   String getPath() throws Exception;

   boolean isDirectory() throws Exception;

   InputStream openInputStream() throws Exception;

   boolean isReadable() throws Exception;

   String getMimeType() throws Exception;

   DocumentFile[] listFiles() throws Exception;

   String getName() throws Exception;

   void setTag(Object obj);

   Object getTag();

   long lastModified() throws Exception;

   Uri getUri() throws Exception;

   boolean exists() throws Exception;

   long length() throws Exception;

   boolean delete() throws Exception;
}
