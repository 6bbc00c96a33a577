/*
 * Connects FileSearch's filter callbacks to FileItemModels. Paths are excluded by isExcluded,
 * files match through classify and directories through isIndexFile, and both of these tag what
 * they accept for createSource.
 */
package com.brarofen.master.utils;

import storage.access.DocumentFile;
import storage.access.FileSearch;

public class ScanFilter implements FileSearch.Filter {
    @Override
    public boolean isExcluded(DocumentFile file) {
        return FileItemModels.isExcluded(file);
    }

    @Override
    public boolean isMatchingFile(DocumentFile file) {
        return FileItemModels.classify(file);
    }

    @Override
    public boolean isMatchingDir(DocumentFile file) {
        return FileItemModels.isIndexFile(file);
    }
}
