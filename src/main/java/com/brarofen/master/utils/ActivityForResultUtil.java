package com.brarofen.master.utils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.a_2;
import androidx.activity.result.c_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.y_2;

import d.o0_2;

import java.util.UUID;

public class ActivityForResultUtil<I, O> {

    public c_2<I> launcher = null;

    private void finishResult(ComponentActivity activity, v_2 rem, a_2<O> resultCallback, O o) {
        if (launcher != null) {
            launcher.d();
        }
        activity.getLifecycle().d(rem);
        resultCallback.a(o);
    }

    public void launch(final ComponentActivity activity, c.a_2<I, O> co, I data, a_2<O> result) {
        String key = UUID.randomUUID().toString();
        ActivityResultRegistry r = activity.getActivityResultRegistry();
        v_2 listener = new v_2() {
            @Override
            public void e(@o0_2 y_2 source, @o0_2 androidx.lifecycle.q_2.a_2 event) {
                if (androidx.lifecycle.q_2.a_2.ON_DESTROY == event) {
                    if (launcher != null) {
                        launcher.d();
                    }
                    activity.getLifecycle().d(this);
                }
            }
        };
        activity.getLifecycle().a(listener);
        launcher = r.j(key, co, o -> finishResult(activity, listener, result, o));
        launcher.b(data);
    }
}
