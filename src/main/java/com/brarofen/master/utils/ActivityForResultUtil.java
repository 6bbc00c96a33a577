/*
 * Launches an ActivityResultContract at any time instead of only during activity setup, by
 * registering with the activity's ActivityResultRegistry under a fresh random key at the moment of
 * launch. launch first attaches a destroy observer, then registers a launcher whose callback goes
 * through finishResult, then starts it. finishResult unregisters the launcher and detaches the
 * observer before handing the result to the caller. The launcher field is shared between both
 * paths and holds the launcher from the most recent launch call.
 */
package com.brarofen.master.utils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;

import java.util.UUID;

public class ActivityForResultUtil<I, O> {

    public ActivityResultLauncher<I> launcher = null;

    /**
     * Cleanup runs before the caller's callback, so the registry entry and observer are already
     * gone when the callback sees the result.
     */
    private void finishResult(ComponentActivity activity, LifecycleEventObserver destroyObserver, ActivityResultCallback<O> resultCallback, O o) {
        if (launcher != null) {
            launcher.unregister();
        }
        activity.getLifecycle().removeObserver(destroyObserver);
        resultCallback.onActivityResult(o);
    }

    public void launch(final ComponentActivity activity, ActivityResultContract<I, O> contract, I data, ActivityResultCallback<O> resultCallback) {
        // A random UUID gives each launch its own key, so its registry entry stays separate from
        // every other registration in the same registry.
        String key = UUID.randomUUID().toString();
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        LifecycleEventObserver listener = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (Lifecycle.Event.ON_DESTROY == event) {
                    if (launcher != null) {
                        launcher.unregister();
                    }
                    activity.getLifecycle().removeObserver(this);
                }
            }
        };
        // The observer is attached before register, so an activity destroyed before any result
        // arrives still unregisters the launcher.
        activity.getLifecycle().addObserver(listener);
        launcher = registry.register(key, contract, o -> finishResult(activity, listener, resultCallback, o));
        // launch can only follow register; the result comes back later through finishResult.
        launcher.launch(data);
    }
}
