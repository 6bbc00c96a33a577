package timer;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A counting timer for the screens (e.g. the SMS-code countdown).
 */
public final class TimerUtils {

    private TimerUtils() {
    }

    /**
     * Emits 0, 1, … {@code count - 1} on the main thread, the first after {@code initialDelay}
     * and then every {@code period}; then calls {@code onComplete}. Dispose to stop.
     */
    public static Disposable interval(long initialDelay, long period, long count, TimeUnit unit,
                                      Consumer<Long> onNext, Action onComplete) {
        return Observable.intervalRange(0L, count, initialDelay, period, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, Throwable::printStackTrace, onComplete);
    }
}
