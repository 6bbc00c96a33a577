/*
 * Wraps the arguments of one sub-search so that it can be handed to a thread or executor as a
 * Runnable. run() passes every captured field, unchanged and in constructor order, to
 * FileSearch.runSubSearch, so the file list, shared indices array, lock, condition and
 * cancellation signal are whatever the creator supplied. Nothing here locks or checks cancellation
 * itself.
 */
package storage.access;

import android.os.CancellationSignal;

import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ScanTask implements Runnable {
   public final List files;
   public final FileSearch.Filter filter;
   public final FileSearch.SearchCallback listener;
   public final int[] indices;
   public final int index;
   public final Lock lock;
   public final Condition condition;
   public final CancellationSignal signal;

   /**
    * Stores the references as given, so the list and indices array remain shared with the creator
    * and with any other task built from them.
    */
   public ScanTask(List files, FileSearch.Filter filter, FileSearch.SearchCallback listener, int[] indices, int index, Lock lock, Condition condition, CancellationSignal signal) {
      this.files = files;
      this.filter = filter;
      this.listener = listener;
      this.indices = indices;
      this.index = index;
      this.lock = lock;
      this.condition = condition;
      this.signal = signal;
   }

   @Override
   public final void run() {
      FileSearch.runSubSearch(this.files, this.filter, this.listener, this.indices, this.index, this.lock, this.condition, this.signal);
   }
}
