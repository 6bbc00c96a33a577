/*
 * Starts a file scan through ScanManager for a given mode, counts the recovered-file entries it
 * delivers and times the run from subscription to completion. The singleton's count and startTime
 * fields are state shared with the anonymous subscriber: onSubscribe resets both, each onNext
 * batch adds its size to count, and onComplete reads both to get the elapsed time and total.
 * Errors reach an empty onError, so a failed run leaves count at whatever the delivered batches
 * added up to.
 */
package payment;

import app.AppContext;

import app.di.CipherHelper;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import java.util.List;

import javax.inject.Inject;

import com.brarofen.master.utils.FileItemModels.RecoveredFile;
import app.picturecache.ScanManager;

import org.reactivestreams.Subscription;

/**
 * Counts the entries delivered by a scan run.
 */
@javax.inject.Singleton
public class FileScanner {

    public static final String TAG = CipherHelper.decode("", "");
    /**
     * Entries delivered in the latest run. Every scan on this singleton reuses this field, which
     * onSubscribe sets back to zero.
     */
    public int count = 0;
    public long startTime;

    @Inject
    public FileScanner() { }

    /** Runs a scan for the given mode and counts the entries it delivers. */
    public void scanRecords(int mode) {
        // Subscribing starts the scan. Each onNext call delivers one batch of entries as a list.
        ScanManager.scanFiles(AppContext.getContext(), mode)
                .subscribe(new FlowableSubscriber<List<RecoveredFile>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Subscription subscription) {
                        // Resetting here, and not in scanRecords, ties the clock and the counter
                        // to the moment the stream is actually subscribed.
                        startTime = System.currentTimeMillis();
                        count = 0;
                    }

                    @Override
                    public void onNext(List<RecoveredFile> files) {
                        // Counts by batch size, not per element. For example, batches of 3 and 5
                        // leave count at 8.
                        count += files.size();
                        for (RecoveredFile file : files) {
                            CipherHelper.decode("", "");
                            file.getName();
                        }
                    }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() {
                        CipherHelper.decode("", "");
                        CipherHelper.decode("", "");
                        long endTime = System.currentTimeMillis();
                        // Elapsed milliseconds between subscription and completion.
                        long interval = endTime - startTime;
                        CipherHelper.decode("", "");
                        int total = count;
                    }
                });
    }
}
