/*
 * Keeps a process-wide map of objects keyed by string behind one lazily created instance; release
 * empties the map and drops the instance, so the next getInstance call builds a fresh, empty one.
 */
package com.renvalio.funny.repository;

import java.util.HashMap;
import java.util.Map;

public class DataCacheHelper {
    private static DataCacheHelper helper;
    private Map<String, Object> dataMap = new HashMap<>();

    public static DataCacheHelper getInstance() {
        if (helper == null) {
            helper = new DataCacheHelper();
        }
        return helper;
    }

    public void put(String key, Object object) {
        dataMap.put(key, object);
    }

    public Object get(String key) {
        return dataMap.get(key);
    }
    public void remove(String key) {
       dataMap.remove(key);
    }

    public void release() {
        dataMap.clear();
        helper = null;
    }
}
