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

    private void finishResult(ComponentActivity activity, LifecycleEventObserver rem, ActivityResultCallback<O> resultCallback, O o) {
        if (launcher != null) {
            launcher.unregister();
        }
        activity.getLifecycle().removeObserver(rem);
        resultCallback.onActivityResult(o);
    }

    public void launch(final ComponentActivity activity, ActivityResultContract<I, O> co, I data, ActivityResultCallback<O> result) {
        String key = UUID.randomUUID().toString();
        ActivityResultRegistry r = activity.getActivityResultRegistry();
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
        activity.getLifecycle().addObserver(listener);
        launcher = r.register(key, co, o -> finishResult(activity, listener, result, o));
        launcher.launch(data);
    }
}
