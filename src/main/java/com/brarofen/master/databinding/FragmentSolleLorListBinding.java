/*
 * Gives typed access to a layout whose only exposed view is a RecyclerView and which holds no view
 * model. Every factory method here inflates or binds R.layout.fragment_file_recover_list through
 * ViewDataBinding, using the default DataBindingComponent unless a component is passed in.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSolleLorListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is the only view handed in. localFieldCount goes straight to
     * ViewDataBinding.
     */
    public FragmentSolleLorListBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSolleLorListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSolleLorListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of fragment_file_recover_list, the layout id that the bind call
     * below passes to ViewDataBinding.
     */
    public static FragmentSolleLorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSolleLorListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentSolleLorListBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_file_recover_list);
    }

    @Deprecated
    @NonNull
    public static FragmentSolleLorListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (FragmentSolleLorListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_file_recover_list, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentSolleLorListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and attachToParent false, so the caller must add the returned root
        // to a parent.
        return (FragmentSolleLorListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_file_recover_list, null, false, obj);
    }
}
