/*
 * Builds a mutable one-entry HashMap, unlike Collections.singletonMap, which returns an immutable
 * map.
 */
package com.brarofen.master.utils;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {
    public static <K, V> Map<K, V> singletonMap(K k, V v) {
        HashMap<K, V> hashMap = new HashMap<>(1);
        hashMap.put(k, v);
        return hashMap;
    }
}
