package event;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A one-shot event for the screens: each value set (or fired without a value) reaches every
 * observer once and is not replayed when an observer comes back (rotation, tab switch). A value set
 * before anyone observes is kept and delivered once to the first observer.
 */
public class MutableEvent<T> extends MutableLiveData<T> {

    // Each observer's wrapper remembers which event it last delivered.
    private final Map<Observer<? super T>, EventObserver> wrappers = new WeakHashMap<>();
    private int version;
    // Whether some observer has received the latest event.
    private boolean consumed;

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        EventObserver wrapper = wrap(observer);
        super.observe(owner, wrapper);
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        EventObserver wrapper = wrap(observer);
        super.observeForever(wrapper);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        EventObserver wrapper = wrappers.remove(observer);
        if (wrapper == null && observer instanceof MutableEvent.EventObserver) {
            Observer<?> inner = ((MutableEvent.EventObserver) observer).observer;
            if (wrappers.get(inner) == observer) {
                wrappers.remove(inner);
            }
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        version++;
        consumed = false;
        super.setValue(value);
    }

    /** Fires the event without a value (from any thread). */
    public void trigger() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(null);
        } else {
            postValue(null);
        }
    }

    private EventObserver wrap(Observer<? super T> observer) {
        EventObserver wrapper = new EventObserver(observer);
        wrappers.put(observer, wrapper);
        return wrapper;
    }

    private final class EventObserver implements Observer<T> {
        private final Observer<? super T> observer;
        // A new observer takes the latest event only if nobody has received it yet.
        private int seenVersion;

        EventObserver(Observer<? super T> observer) {
            this.observer = observer;
            this.seenVersion = consumed ? version : version - 1;
        }

        @Override
        public void onChanged(T value) {
            if (seenVersion >= version) {
                return;
            }
            seenVersion = version;
            consumed = true;
            observer.onChanged(value);
        }
    }
}
