package app.picturecache;

import i4.q_2;

import storage.access.FileSearch;
import storage.ScanFile;

public class ScanResultListener implements FileSearch.SearchCallback {
    private final q_2<ScanFile> emitter;

    public ScanResultListener(q_2<ScanFile> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onMatch(ScanFile file) {
        emitter.onNext(file);
    }

    @Override
    public void onFinish() {
        emitter.onComplete();
    }
}
