/*
 * Binds a Scene to the item_super_scenes views. setScene stores the Scene and marks bit 0x1, and
 * executeBindings reads its icon, name and tip into the views. Bit 0x2, set by invalidateAll,
 * additionally sizes the icon from the screen width. The Scene is not observed, so changes inside
 * a Scene show up only after setScene is called again.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import util.ThemeHelper;

import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;

import scenes.Scene;

public class ItemSuperScenesBindingImpl extends ItemSuperScenesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the 5-slot array is found by its binding tag rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;

    /**
     * Bit 0x1 marks a new scene and 0x2 a full refresh; the constructor's invalidateAll replaces
     * the initial -1 with 0x2.
     */
    public long _dirtyFlags = -1L;

    public ItemSuperScenesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSuperScenesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange only returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Space) bindings[2]
            , (TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.spaceView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                _dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setScene((Scene) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScene(@Nullable Scene Scene) {
        this.mScene = Scene;
        synchronized(this) {
            _dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        Scene scene = mScene;
        boolean sceneNameIsNull = false;
        String sceneName = null;
        boolean sceneNameNotNull = false;
        int sceneIcon = 0;
        int sceneTip = 0;

        // For a null scene, sceneIcon and sceneTip stay 0 and sceneName stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (scene != null) {
                    // read scene.icon
                    sceneIcon = scene.getIcon();
                    // read scene.name
                    sceneName = scene.getName();
                    // read scene.tip
                    sceneTip = scene.getTip();
                }


                // read scene.name == null
                sceneNameIsNull = (sceneName) == (null);
                // read scene.name != null
                sceneNameNotNull = (sceneName) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // sceneIcon goes to setImageRes as a resource id, and sceneTip goes to
            // TextView.setText(int), which looks it up as a string resource.
            ImageViewBindingAdapters.setImageRes(this.imageView, sceneIcon);
            ViewBindingAdapters.setGone(this.nameText, sceneNameIsNull);
            TextViewBindingAdapter.setText(this.nameText, sceneName);
            ViewBindingAdapters.setGone(this.spaceView, sceneNameNotNull);
            this.titleText.setText(sceneTip);
        }
        // Runs only with bit 0x2, meaning on the first bind and after invalidateAll but not after
        // setScene; on a 1080-pixel-wide screen the size passed is about 120.
        if ((dirtyFlags & 0x2L) != 0) {

            // icon size is a ninth of the screen width
            ViewBindingAdapters.setViewSize(this.imageView, ThemeHelper.getScreenWidth() * 0.11111111F);
        }
    }
}
