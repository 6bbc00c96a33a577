// Stand-in for the maker's base library (com.atmob.app.lib.base, not served): the dialog base that
// the app's dialogs extend. Builds the dialog's view binding in the constructor, sizes the window
// from @DialogConfig, and offers the back-press and dismiss hooks.
package com.atmob.app.lib.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class BaseDialog<T extends ViewBinding> extends AppCompatDialog {

    public T binding;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = BaseActivity.inflateBinding(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        LifecycleOwner owner = findLifecycleOwner(context);
        if (owner != null && binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).setLifecycleOwner(owner);
        }
        applyConfig();
    }

    /** False keeps the dialog open on a back press. */
    public boolean isBackCancelable() {
        return true;
    }

    /** Called each time the dialog goes away (dismissed or cancelled). */
    public void onDismiss() {
    }

    @Override
    public void onBackPressed() {
        if (isBackCancelable()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        onDismiss();
    }

    public final void applyConfig() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DialogConfig config = findConfig(getClass());
        int gravity = config != null ? config.gravity() : Gravity.CENTER;
        boolean fullHeight = config == null || config.height();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                fullHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
    }

    public static DialogConfig findConfig(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            DialogConfig config = c.getAnnotation(DialogConfig.class);
            if (config != null) {
                return config;
            }
        }
        return null;
    }

    public static LifecycleOwner findLifecycleOwner(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof LifecycleOwner) {
                return (LifecycleOwner) c;
            }
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        return null;
    }

    /** Window layout of a dialog: its gravity, and whether it fills the screen's height. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface DialogConfig {
        int gravity() default Gravity.CENTER;

        boolean height() default true;
    }
}
