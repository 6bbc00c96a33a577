package tasks;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs one piece of work in the background and hands its result, or its error, to the main thread.
 */
public final class AsyncTasks {

    private AsyncTasks() {
    }

    public static <T> Disposable execute(Callable<T> work, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return Single.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
