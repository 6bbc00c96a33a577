package com.brarofen.master.utils;

import d.o0_2;
import d.q0_2;

import java.util.ArrayList;
import java.util.Collection;

// List whose get and indexOf count positions from the end
public class ReversedList<T> extends ArrayList<T> {

    public ReversedList() {
    }

    public ReversedList(int size) {
        super(size);
    }

    public ReversedList(@o0_2 Collection<? extends T> c) {
        super(c);
    }

    @Override
    public T get(int index) {
        return super.get(size() - index - 1);
    }

    @Override
    public int indexOf(@q0_2 Object o) {
        int index = super.indexOf(o);
        return index == -1 ? index : size() - index - 1;
    }

}
