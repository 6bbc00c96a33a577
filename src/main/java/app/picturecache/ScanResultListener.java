/*
 * Bridges FileSearch callbacks to an RxJava emitter. Each match is pushed with onNext, the finish
 * callback completes the stream, and onStart does nothing.
 */
package app.picturecache;

import io.reactivex.rxjava3.core.FlowableEmitter;

import storage.access.FileSearch;
import storage.access.DocumentFile;

public class ScanResultListener implements FileSearch.SearchCallback {
    private final FlowableEmitter<DocumentFile> emitter;

    public ScanResultListener(FlowableEmitter<DocumentFile> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onMatch(DocumentFile file) {
        emitter.onNext(file);
    }

    @Override
    public void onFinish() {
        emitter.onComplete();
    }
}
