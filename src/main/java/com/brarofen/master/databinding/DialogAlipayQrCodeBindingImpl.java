/*
 * Attaches a click listener to the background image of the Alipay QR code dialog layout; the web
 * view is only looked up and is never bound. The constructor places the inflated views in a slot
 * array, keeps them, and ends with invalidateAll, so the first pass applies whatever listener is
 * set by then. setClickListener, reached directly or through setVariable, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then consumes the bits and passes the
 * listener to a debounced adapter. mDirtyFlags is read and written under synchronized(this).
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.widget.UntouchableWebView;
import com.brarofen.my.master.R;

import app.binding.adapters.ViewBindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAlipayQrCodeBindingImpl extends DialogAlipayQrCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 2 and 3. Slots 0 and 1
        // come from binding tags on the root and the image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alipay_qr_code_bg, 2);
        sViewsWithIds.put(R.id.alipay_qr_code_web_view, 3);
    }

    // 0x1: click listener changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView qrCodeBg;

    public DialogAlipayQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the image and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogAlipayQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (UntouchableWebView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings read to place this view.
        this.rootLayout.setTag(null);
        this.qrCodeBg = (ImageView) bindings[1];
        this.qrCodeBg.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings. It replaces the initial -1 with only the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending single-variable bits are dropped. Nothing is
                // lost, because 0x2 alone satisfies the mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (33 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable id 33 before the rebind is queued. Setting the same
        // listener again still marks it dirty and reapplies it.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes nothing, so no local field change can require a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers the listener bit and the full-rebind bit. For example, after only
        // setClickListener the flags are 0x1; 0x1 & 0x3 is nonzero, so the listener is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setOnClickListenerDebounced(this.qrCodeBg, clickListener);
        }
    }
}
