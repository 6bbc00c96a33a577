package storage.access;

import android.os.CancellationSignal;

import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ScanTask implements Runnable {
   public final List uris;
   public final FileSearch.Filter callback;
   public final FileSearch.SearchCallback listener;
   public final int[] indices;
   public final int count;
   public final Lock lock;
   public final Condition condition;
   public final CancellationSignal signal;

   public ScanTask(List uris, FileSearch.Filter callback, FileSearch.SearchCallback listener, int[] indices, int count, Lock lock, Condition condition, CancellationSignal signal) {
      this.uris = uris;
      this.callback = callback;
      this.listener = listener;
      this.indices = indices;
      this.count = count;
      this.lock = lock;
      this.condition = condition;
      this.signal = signal;
   }

   @Override
   public final void run() {
      FileSearch.runSubSearch(this.uris, this.callback, this.listener, this.indices, this.count, this.lock, this.condition, this.signal);
   }
}
