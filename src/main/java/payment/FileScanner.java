package payment;

import app.AppContext;

import app.di.CipherHelper;

import i4.t_2;

import java.util.List;

import qh.a_2;

import app.picturecache.CachedPicture;
import app.picturecache.ScanManager;

import yj.e_2;

/**
 * Counts the entries delivered by a scan run.
 */
@qh.f_2
public class FileScanner {

    public static final String TAG = CipherHelper.decode("", "");
    public int count = 0;
    public long startTime;

    @a_2
    public FileScanner() { }

    /** Runs a scan for the given mode and counts the entries it delivers. */
    public void scanRecords(int t) {
        ScanManager.scanFiles(AppContext.getContext(), t)
                .O6(new t_2<List<CachedPicture>>() {
                    @Override
                    public void f(@h4.f_2 e_2 subscription) {
                        startTime = System.currentTimeMillis();
                        count = 0;
                    }

                    @Override
                    public void onNext(List<CachedPicture> files) {
                        count += files.size();
                        for (CachedPicture file : files) {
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
                        long interval = endTime - startTime;
                        CipherHelper.decode("", "");
                        int total = count;
                    }
                });
    }
}
