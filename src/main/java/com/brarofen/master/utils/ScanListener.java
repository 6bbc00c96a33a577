/*
 * Feeds FileSearch results into the scan's FlowableEmitter: each matched file becomes onNext, the
 * search's finish completes the stream, and onStart does nothing. subscribeScan creates one per
 * scan and hands it to the search.
 */
package com.brarofen.master.utils;

import io.reactivex.rxjava3.core.FlowableEmitter;

import storage.access.DocumentFile;
import storage.access.FileSearch;

public class ScanListener implements FileSearch.SearchCallback {
    private final FlowableEmitter<DocumentFile> emitter;

    public ScanListener(FlowableEmitter<DocumentFile> emitter) {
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
