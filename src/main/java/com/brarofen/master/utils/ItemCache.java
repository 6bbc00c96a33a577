/*
 * Keeps pending order entries in a static map keyed by order id and writes the whole map as JSON
 * to Preferences after each change. init stores the Gson instance and the payment presenter and
 * then loads the map, so it must run before put, remove or saveCache, which all use the map and
 * the serializer. Loading drops entries older than thirty minutes and, for each younger one, polls
 * the presenter for the order status and reports a success to Analytics. Entries leave the map
 * only by expiry or remove; a successful poll leaves them in place.
 */
package com.brarofen.master.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;

import analytics.Analytics;

import app.di.CipherHelper;

import model.CacheItem;

import payment.PaymentPresenter;

import prefs.Preferences;

import startup.InitMethod;

public class ItemCache {
    
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, compared with the time since an entry's create time.
     */
    public static final long CACHE_EXPIRY_MS = 30 * 60 * 1000;
    public static final String PREFS_DEFAULT_TAG = CipherHelper.encryptPair("", "");
    public static final String PREFS_KEY_CACHE = CipherHelper.encryptPair("", "");
    
    /**
     * Stays null until loadCache runs.
     */
    public static HashMap<String, CacheItem> cache = null;
    public static Gson json;
    public static PaymentPresenter client;
    
    @InitMethod
    public static void init(Gson json, PaymentPresenter client) {
        ItemCache.json = json;
        ItemCache.client = client;
        // Loading comes last because deserialize needs json and pruneExpired needs client.
        loadCache();
    }
    
    public static void loadCache() {
        String cacheData = Preferences.getInstance().getString(PREFS_KEY_CACHE, "");
        // A missing or empty stored value starts an empty map; deserialize also falls back to an
        // empty map on bad data.
        cache = TextUtils.isEmpty(cacheData) ? 
                new HashMap<>() : 
                deserialize(cacheData);
        pruneExpired();
    }
    
    public static void pruneExpired() {
        // Without a presenter nothing is pruned or polled, so old entries stay in the map.
        if (cache.size() == 0 || client == null) {
            return;
        }
        
        // Removal goes through the iterator, which lets entries be dropped during the loop without
        // a ConcurrentModificationException.
        Iterator<String> iterator = cache.keySet().iterator();
        while (iterator.hasNext()) {
            String orderId = iterator.next();
            CacheItem item = cache.get(orderId);
            
            if (item == null) {
                continue;
            }
            
            // An empty key returns from the method, ending the scan for all remaining entries, not
            // just this one.
            if (TextUtils.isEmpty(orderId)) {
                return;
            }
            
            // An entry created 31 minutes ago is 1,860,000 ms old, over the limit, so it is
            // removed and the map saved at once; one 29 minutes old is polled instead.
            if (System.currentTimeMillis() - item.getCreateTime() > CACHE_EXPIRY_MS) {
                iterator.remove();
                saveCache();
            } else {
                // Polls the order id with the arguments 10 and 3L; the answer arrives
                // asynchronously, and the Disposable is not kept.
                client.pollOrderStatus(orderId, 10, 3L).subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}
                    
                    @Override
                    public void onSuccess(@NonNull Boolean success) {
                        CipherHelper.encryptPair("", "");
                        CipherHelper.encryptPair("", "");
                        CipherHelper.encryptPair("", "");
                        // A null result counts as false, so only an explicit true leads to
                        // tracking.
                        boolean isSuccess = NullSafe.booleanOrFalse(success);
                        if (isSuccess) {
                            Analytics.trackPayment(
                                item.getType(), 
                                item.getOrderId(), 
                                item.getStatusId(), 
                                item.getContent()
                            );
                        }
                    }
                    
                    @Override
                    public void onError(@NonNull Throwable th) {}
                });
            }
        }
    }
    
    /**
     * An order id already present is left unchanged, so the first type, status and content stay;
     * the create time comes from CacheItem itself.
     */
    public static void put(int type, String orderId, int statusId, String content) {
        if (cache.containsKey(orderId)) {
            return;
        }
        
        CacheItem item = new CacheItem(type, orderId, statusId, content);
        cache.put(orderId, item);
        saveCache();
    }
    
    public static void remove(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        
        if (cache.containsKey(orderId)) {
            cache.remove(orderId);
            saveCache();
        }
    }
    
    public static void saveCache() {
        // Serializes the whole map on every change, so each save grows with the number of entries.
        Preferences.getInstance().putString(PREFS_KEY_CACHE, json.toJson(cache));
    }
    
    /**
     * Any Gson exception is printed and swallowed; a null result, as from the JSON literal null,
     * also becomes an empty map.
     */
    public static HashMap<String, CacheItem> deserialize(String jsonData) {
        HashMap<String, CacheItem> result = null;
        try {
            result = json.fromJson(jsonData, 
                new TypeToken<HashMap<String, CacheItem>>(){}.getType()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (result == null) {
            result = new HashMap<>();
        }
        
        return result;
    }
}
