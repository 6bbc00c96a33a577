/*
 * Adapts a scan type to FileSearch.Filter by forwarding each exclusion, file-match and
 * directory-match check to a static test in ScanManager, and those tests may also tag the file.
 */
package app.picturecache;

import storage.access.FileSearch;
import storage.access.DocumentFile;

public class ScanFilter implements FileSearch.Filter {
    private final int type;

    public ScanFilter(int type) {
        this.type = type;
    }

    @Override
    public boolean isExcluded(DocumentFile file) {
        return ScanManager.acceptLoose(type, file);
    }

    @Override
    public boolean isMatchingFile(DocumentFile file) {
        return ScanManager.acceptStrict(type, file);
    }

    @Override
    public boolean isMatchingDir(DocumentFile dir) {
        return ScanManager.markIfFolder(type, dir);
    }
}
