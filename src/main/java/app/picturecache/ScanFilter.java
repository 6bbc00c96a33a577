package app.picturecache;

import storage.access.FileSearch;
import storage.ScanFile;

public class ScanFilter implements FileSearch.Filter {
    private final int type;

    public ScanFilter(int type) {
        this.type = type;
    }

    @Override
    public boolean isExcluded(ScanFile file) {
        return ScanManager.acceptLoose(type, file);
    }

    @Override
    public boolean isMatchingFile(ScanFile file) {
        return ScanManager.acceptStrict(type, file);
    }

    @Override
    public boolean isMatchingDir(ScanFile dir) {
        return ScanManager.markIfFolder(type, dir);
    }
}
