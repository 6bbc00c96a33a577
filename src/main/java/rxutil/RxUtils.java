package rxutil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Publisher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * RxJava helpers: the app's threading transformer, a delayed action, and retry-after-delay
 * functions for {@code retryWhen}.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /** Runs {@code action} on the main thread after {@code delay}; dispose to cancel. */
    public static Disposable timer(long delay, TimeUnit unit, Action action) {
        return Completable.timer(delay, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, Throwable::printStackTrace);
    }

    /**
     * For {@code Single/Flowable.retryWhen}: resubscribes after {@code delay}, at most
     * {@code maxRetries} times, on errors that {@code retryIf} accepts (all errors when null);
     * then the last error goes through.
     */
    public static Function<Flowable<Throwable>, Publisher<?>> retryWithDelay(Predicate<Throwable> retryIf, int maxRetries, long delay, TimeUnit unit) {
        return errors -> {
            AtomicInteger retries = new AtomicInteger();
            return errors.flatMap(error -> shouldRetry(retryIf, error, retries, maxRetries)
                    ? Flowable.timer(delay, unit)
                    : Flowable.error(error));
        };
    }

    /** The same as {@link #retryWithDelay} for {@code Observable.retryWhen}. */
    public static Function<Observable<Throwable>, ObservableSource<?>> retryDelayed(Predicate<Throwable> retryIf, int maxRetries, long delay, TimeUnit unit) {
        return errors -> {
            AtomicInteger retries = new AtomicInteger();
            return errors.flatMap(error -> shouldRetry(retryIf, error, retries, maxRetries)
                    ? Observable.timer(delay, unit)
                    : Observable.error(error));
        };
    }

    private static boolean shouldRetry(Predicate<Throwable> retryIf, Throwable error, AtomicInteger retries, int maxRetries) throws Throwable {
        return (retryIf == null || retryIf.test(error)) && retries.incrementAndGet() <= maxRetries;
    }

    /** Where the app's streams run. */
    public static final class Schedulers {

        private Schedulers() {
        }

        /** Work on the io scheduler, results on the main thread. */
        public static <T> SingleTransformer<T, T> applySchedulers() {
            return upstream -> upstream
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public static Scheduler mainThread() {
            return AndroidSchedulers.mainThread();
        }
    }
}
