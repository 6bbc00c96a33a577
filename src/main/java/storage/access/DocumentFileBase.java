/*
 * Implements only the tag accessors of DocumentFile, keeping the tag in a public field and leaving
 * every file operation to subclasses.
 */
package storage.access;

public abstract class DocumentFileBase implements DocumentFile {
   public Object tag;

   @Override
   public void setTag(Object obj) {
      tag = obj;
   }

   @Override
   public Object getTag() {
      return tag;
   }
}
