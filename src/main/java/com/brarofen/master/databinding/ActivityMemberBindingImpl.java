/*
 * Connects the member screen to a MemberViewModel: it shows the view model's title LiveData as the
 * text of tvBuy and forwards clicks on tvBuy to onBuyClick. Dirty bits drive the updates: 0x1 for
 * a title change, 0x2 for a new view model and 0x4 for a full rebind. executeBindings reads the
 * title again when any of them is set, and it attaches the click listener only on 0x4. The
 * constructor maps 31 view slots, passes them to the base class and finishes with invalidateAll to
 * run the first full pass.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.module.member.MemberViewModel;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ViewBindingAdapters;

public class ActivityMemberBindingImpl extends ActivityMemberBinding  implements BindingClickListener.ClickHandler {

    /**
     * sIncludes stays null because no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with the number 1, and attached to tvBuy during a full
     * rebind.
     */
    @Nullable
    public final View.OnClickListener buyClickListener;

    static {
        // Slots 2 to 30 are views found by id. Slots 0 (rootLayout) and 1 (tvBuy) are the bound
        // views, giving the 31 slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.v_buy_bg, 5);
        sViewsWithIds.put(R.id.view_switcher, 6);
        sViewsWithIds.put(R.id.space2, 7);
        sViewsWithIds.put(R.id.space3, 8);
        sViewsWithIds.put(R.id.v_buy_list_bg, 9);
        sViewsWithIds.put(R.id.v_label1, 10);
        sViewsWithIds.put(R.id.tv_choose_services, 11);
        sViewsWithIds.put(R.id.space4, 12);
        sViewsWithIds.put(R.id.member_detail_list, 13);
        sViewsWithIds.put(R.id.space5, 14);
        sViewsWithIds.put(R.id.v_label2, 15);
        sViewsWithIds.put(R.id.tv_scenes_title, 16);
        sViewsWithIds.put(R.id.scenes_ry_view, 17);
        sViewsWithIds.put(R.id.space6, 18);
        sViewsWithIds.put(R.id.space7, 19);
        sViewsWithIds.put(R.id.space8, 20);
        sViewsWithIds.put(R.id.v_user_evaluate_bg, 21);
        sViewsWithIds.put(R.id.v_label3, 22);
        sViewsWithIds.put(R.id.tv_user_evaluate, 23);
        sViewsWithIds.put(R.id.space9, 24);
        sViewsWithIds.put(R.id.user_evaluate_ry_view, 25);
        sViewsWithIds.put(R.id.tv_evaluate_bottom, 26);
        sViewsWithIds.put(R.id.space10, 27);
        sViewsWithIds.put(R.id.v_bottom_bg, 28);
        sViewsWithIds.put(R.id.v_bottom, 29);
        sViewsWithIds.put(R.id.tv_buy_member_desc, 30);
    }

    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field: the title LiveData in slot 0. Each array entry is
        // cast to the type the base constructor expects.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[17]
            , (Space) bindings[4]
            , (Space) bindings[27]
            , (Space) bindings[7]
            , (Space) bindings[8]
            , (Space) bindings[12]
            , (Space) bindings[14]
            , (Space) bindings[18]
            , (Space) bindings[19]
            , (Space) bindings[20]
            , (Space) bindings[24]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[30]
            , (TextView) bindings[11]
            , (TextView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (RecyclerView) bindings[25]
            , (View) bindings[29]
            , (View) bindings[28]
            , (View) bindings[5]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[15]
            , (View) bindings[22]
            , (View) bindings[21]
            , (ViewSwitcher) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags of the two bound views once they have been mapped.
        this.rootLayout.setTag(null);
        this.tvBuy.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        this.buyClickListener = new BindingClickListener(this, 1);
        // Must follow the listener's creation, because the first pass attaches that listener.
        invalidateAll();
    }

    /**
     * Sets only 0x4. Both masks in executeBindings include it, so the title is read and the
     * listener is attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only variable id 27 is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read the title from the new model and move slot 0's observer to
     * it. It does not attach the click listener again.
     */
    @Override
    public void setViewModel(@Nullable MemberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind. Other ids change nothing.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
        // Taking and clearing the flags under the lock keeps changes made during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        MemberViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGetValue = null;

        // 0x7 covers all three bits. For example, a title change sets 0x1 alone: the title is read
        // and shown, while the 0x4 block leaves the listener as it is.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registers slot 0 even for a null LiveData, which drops an observer on a previous
                // title instance.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.setOnClickDebounced(this.tvBuy, this.buyClickListener);
        }
        // With no view model or no title value, tvBuy's text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvBuy, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // sourceId is ignored because only one listener exists. Every click goes to onBuyClick, or
        // does nothing while no view model is set.
        boolean viewModelJavaLangObjectNull = false;
        // localize variables for thread safety
        // viewModel
        MemberViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBuyClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
