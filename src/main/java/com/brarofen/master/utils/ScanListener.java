package com.brarofen.master.utils;

import i4.q_2;

import storage.access.DocumentFile;
import storage.access.FileSearch;

public class ScanListener implements FileSearch.SearchCallback {
    private final q_2<DocumentFile> emitter;

    public ScanListener(q_2<DocumentFile> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        emitter.onComplete();
    }

    @Override
    public void onMatch(DocumentFile file) {
        emitter.onNext(file);
    }
}
