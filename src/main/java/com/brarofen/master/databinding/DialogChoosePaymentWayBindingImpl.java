/*
 * Pushes the first listener onto the close icon and the second onto the payment text, and shows
 * the LiveData's current string on that same text. Setters and LiveData change callbacks each set
 * one bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, then
 * reapplies only the views whose bit, or the full-rebind bit 0x8, is set. The LiveData is watched
 * in local field slot 0 through updateLiveDataRegistration. Its value changes therefore come back
 * through onFieldChange without the variable being set again.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brarofen.my.master.R;

import app.binding.adapters.ViewBindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogChoosePaymentWayBindingImpl extends DialogChoosePaymentWayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 hold views that are only looked up by id. Slots 0 to 2 come from binding
        // tags on the root, the close icon and the payment text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_payment_way_content, 3);
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.space2, 6);
        sViewsWithIds.put(R.id.ll_pay, 7);
        sViewsWithIds.put(R.id.space3, 8);
    }

    // 0x1: text live data, 0x2: second listener, 0x4: first listener, 0x8: full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeIcon;

    public DialogChoosePaymentWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: three tagged views plus the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogChoosePaymentWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the text LiveData.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (Space) bindings[4]
            , (Space) bindings[6]
            , (Space) bindings[8]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (ImageView) bindings[2];
        this.closeIcon.setTag(null);
        // payWayText carries bindings, so its layout tag is cleared like those of the root and the
        // icon.
        this.payWayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Ids 36, 33 and 42 route to the second listener, the first listener and the text
        // LiveData; any other id returns false.
        if (36 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (42 == variableId) {
            setTextLiveData((LiveData<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstClickListener(@Nullable View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(@Nullable View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTextLiveData(@Nullable LiveData<String> TextLiveData) {
        // Registering before storing the field keeps slot 0 tied to the LiveData now held,
        // replacing any earlier one.
        updateLiveDataRegistration(0, (LiveData<String>) TextLiveData);
        this.mTextLiveData = TextLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other id falls through to false.
                return onChangeTextLiveData((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextLiveData(LiveData<String> textLiveData, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock leaves bits raised by setters during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String textLiveDataGetValue = null;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        androidx.lifecycle.LiveData<java.lang.String> textLiveData = mTextLiveData;

        // 0xc is the first-listener bit plus the full-rebind bit; the first listener goes on
        // closeIcon.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.setOnClickListenerDebounced(this.closeIcon, firstClickListener);
        }
        // 0xa is the second-listener bit plus the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setOnClickListenerDebounced(this.payWayText, secondClickListener);
        }
        // 0x9 is the text bit plus the full-rebind bit. For example, a LiveData update sets only
        // 0x1: 0x1 & 0x9 is nonzero while 0x1 & 0xc and 0x1 & 0xa are zero, so only the text is
        // redrawn.
        if ((dirtyFlags & 0x9L) != 0) {

                // With no LiveData the string stays null, and null is passed as the text.
                if (textLiveData != null) {
                    textLiveDataGetValue = textLiveData.getValue();
                }

                TextViewBindingAdapter.setText(this.payWayText, textLiveDataGetValue);
        }
    }
}
