/*
 * Keeps elements in ordinary ArrayList order but answers get and indexOf as if the list were
 * reversed; add, set, remove(int) and iteration still use the stored order.
 */
package com.brarofen.master.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

// List whose get and indexOf count positions from the end
public class ReversedList<T> extends ArrayList<T> {

    public ReversedList() {
    }

    public ReversedList(int size) {
        super(size);
    }

    public ReversedList(@NonNull Collection<? extends T> c) {
        super(c);
    }

    @Override
    public T get(int index) {
        // Mirrors the index: with five elements, get(0) returns stored index 4 and get(4) returns
        // stored index 0.
        return super.get(size() - index - 1);
    }

    @Override
    public int indexOf(@Nullable Object o) {
        int index = super.indexOf(o);
        // -1 is passed through unchanged so "not found" still reads as -1 after mirroring.
        return index == -1 ? index : size() - index - 1;
    }

}
