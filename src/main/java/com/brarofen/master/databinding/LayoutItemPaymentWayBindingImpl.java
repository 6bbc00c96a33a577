/*
 * Concrete binding for the payment-way row. It maps six views, stores the four variables and, in
 * executeBindings, sets the icon, the label and a checked or unchecked check-box drawable. Each
 * setter sets one bit in mDirtyFlags under the lock and requests a rebind: 0x1 for dataSource, 0x2
 * for selectedIndex, 0x4 for icon, 0x8 for text and 0x10 for everything. The LiveData is also
 * registered as observable field 0. A change in its value therefore reaches onFieldChange, which
 * sets the same 0x1 bit so the check box can be redrawn without calling any setter.
 */
package com.brarofen.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarofen.my.master.R;

public class LayoutItemPaymentWayBindingImpl extends LayoutItemPaymentWayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two spacers have view ids rather than binding tags, so they sit in fixed slots 4 and
        // 5 of the six-slot bindings array. Slots 0 to 3 hold the root, icon, label and check box.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.space2, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.ImageView checkBoxView;

    public long mDirtyFlags = -1L;

    public LayoutItemPaymentWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutItemPaymentWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which only the dataSource
        // LiveData uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[5]
            );
        // Each tag is cleared after mapping so the view no longer carries the layout's binding
        // tag.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        this.checkBoxView = (android.widget.ImageView) bindings[3];
        this.checkBoxView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id matches the one its setter passes to notifyPropertyChanged. Any other id
            // returns false and changes nothing, and a value of the wrong type fails the cast.
            if (47 == variableId) {
                setSelectedIndex((java.lang.Integer) variable);
            }
            else if (44 == variableId) {
                setIcon((android.graphics.drawable.Drawable) variable);
            }
            else if (53 == variableId) {
                setDataSource((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
            }
            else if (45 == variableId) {
                setText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDataSource(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> DataSource) {
        // The registration is updated before the field is stored, so the binding listens to this
        // LiveData as local field 0.
        updateLiveDataRegistration(0, DataSource);
        this.mDataSource = DataSource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataSource(androidx.lifecycle.LiveData<java.lang.Integer> DataSource, int fieldId) {
        // Field id 0 is a change to the LiveData's value. Returning true reports that the binding
        // is now dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets bits set during binding survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedIndex = this.mSelectedIndex;
        android.graphics.drawable.Drawable icon = this.mIcon;
        java.lang.Integer dataSourceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataSource = this.mDataSource;
        java.lang.String text = this.mText;
        android.graphics.drawable.Drawable checkBoxViewAndroidAttrButtonBehaviorActivationIconsCheckBoxViewAndroidAttrButtonBehaviorActivationIconsCheckBoxViewAndroidAttrButtonBehaviorInactivationIcons = null;
        boolean selectedIndexDataSourceGetValue = false;

        // Mask 0x13 covers dataSource, selectedIndex and a full rebind, the three inputs that
        // decide the check-box drawable.
        if ((dirtyFlags & 0x13L) != 0) {

            // With no LiveData set, the current value stays null.
            if (dataSource != null) {
                // read dataSource.getValue()
                dataSourceGetValue = dataSource.getValue();
            }

            // read selectedIndex == dataSource.getValue(), comparing the Integer references
            selectedIndexDataSourceGetValue = selectedIndex == dataSourceGetValue;
            if((dirtyFlags & 0x13L) != 0) {
                if(selectedIndexDataSourceGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read selectedIndex == dataSource.getValue() ? @drawable/icon_login_check_box_checked : @drawable/icon_login_check_box_unchecked
            checkBoxViewAndroidAttrButtonBehaviorActivationIconsCheckBoxViewAndroidAttrButtonBehaviorActivationIconsCheckBoxViewAndroidAttrButtonBehaviorInactivationIcons = ((selectedIndexDataSourceGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBoxView.getContext(), R.drawable.icon_login_check_box_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBoxView.getContext(), R.drawable.icon_login_check_box_unchecked)));
        }
        // Masks 0x14 and 0x18 pair the icon bit and the text bit with a full rebind. A null icon
        // or null text is passed straight to the adapters.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, text);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkBoxView, checkBoxViewAndroidAttrButtonBehaviorActivationIconsCheckBoxViewAndroidAttrButtonBehaviorActivationIconsCheckBoxViewAndroidAttrButtonBehaviorInactivationIcons);
        }
    }
}
