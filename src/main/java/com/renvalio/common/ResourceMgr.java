/*
 * Fetches named resource lists from a remote API on a background thread and saves the raw response
 * in shared preferences. It parses each JSON array into ResourceBean lists keyed by the array's
 * name, then posts the resulting map on the EventBus from the UI thread. Cache lookups return the
 * in-memory map when a fetch has filled it, and otherwise parse the stored response again. reset
 * clears both copies, so lookups return null until the next successful fetch. The notification
 * helpers split the "notification" list by dealFlag.
 */
package com.renvalio.common;

import com.renvalio.common.model.ResourceBean;
import com.renvalio.common.repository.ResourceApi;
import com.renvalio.core.common.okhttp.BaseResponse;
import com.renvalio.core.util.SpUtils;
import com.renvalio.core.util.ThreadUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceMgr {
    private static final String SP_KEY_RESOURCE_DATA = "sp_key_resource_data";

    /**
     * Created on the first getInstance call.
     */
    private static ResourceMgr instance;

    private ResourceApi resourceApi;

    /**
     * Stays null until syncGetResources parses a response with code "0000", and reset sets it back
     * to null.
     */
    private volatile LinkedHashMap<String, List<ResourceBean>> mResourceBeans;

    private ResourceMgr() {
        resourceApi = new ResourceApi();
    }

    public static ResourceMgr getInstance() {
        if (instance == null)
            instance = new ResourceMgr();
        return instance;
    }

    /**
     * Once the in-memory map exists, it is returned as is. Otherwise the stored response is parsed
     * with isCache false, and the result is never saved to the field. A stored value under any key
     * that is not an array makes getJSONArray throw, so the whole method returns null.
     */
    public LinkedHashMap<String, List<ResourceBean>> getAllCache() {
        if (mResourceBeans != null)
            return mResourceBeans;
        LinkedHashMap<String, List<ResourceBean>> dataMap = new LinkedHashMap<>();
        try {
            String data = SpUtils.getInstance().findStringByKey(SP_KEY_RESOURCE_DATA);
            JSONObject jsonObject = getResourceJSONObject(data);
            if (jsonObject == null)
                return null;
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                List<ResourceBean> resourceBeanList = getResourceList(false, jsonObject, key);
                if (resourceBeanList == null || resourceBeanList.isEmpty())
                    continue;
                dataMap.put(key, resourceBeanList);
            }
        } catch (Exception e) {
            return null;
        }
        return dataMap;
    }

    /**
     * The in-memory map is returned whole, so a caller can get keys it did not ask for.
     */
    public LinkedHashMap<String, List<ResourceBean>> getCache(String... keys) {
        if (mResourceBeans != null)
            return mResourceBeans;
        // Stays null when none of the requested keys has a non-empty array, so the caller gets
        // null rather than an empty map.
        LinkedHashMap<String, List<ResourceBean>> dataMap = null;
        try {
            String data = SpUtils.getInstance().findStringByKey(SP_KEY_RESOURCE_DATA);
            JSONObject jsonObject = getResourceJSONObject(data);
            if (jsonObject == null)
                return null;
            for (String key : keys) {
                // An absent key gives null and is skipped, so the keys present are still returned.
                JSONArray jsonArray = jsonObject.optJSONArray(key);
                if (jsonArray == null || jsonArray.length() == 0)
                    continue;
                List<ResourceBean> resourceBeanList = getResourceList(true, jsonObject, key);
                if (resourceBeanList.isEmpty())
                    continue;
                if (dataMap == null)
                    dataMap = new LinkedHashMap<>();
                dataMap.put(key, resourceBeanList);
            }
        } catch (Exception e) {
            return null;
        }
        return dataMap;
    }

    /**
     * Unlike the other lookups, an empty in-memory map falls through to the stored response. An
     * absent key gives null on either path: map.get returns null, and getJSONArray throws, which
     * is caught.
     */
    public List<ResourceBean> getCache(String key) {
        if (mResourceBeans != null && !mResourceBeans.isEmpty())
            return mResourceBeans.get(key);
        try {
            String data = SpUtils.getInstance().findStringByKey(SP_KEY_RESOURCE_DATA);
            JSONObject jsonObject = getResourceJSONObject(data);
            if (jsonObject == null)
                return null;
            return getResourceList(true, jsonObject, key);
        } catch (Exception e) {
            return null;
        }
    }

    public void getAllResources() {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                // This key list decides which positions are fetched, stored and therefore
                // available to every later cache lookup.
                final LinkedHashMap<String, List<ResourceBean>> resourceBeanMap = syncGetResources("home", "welcome", "exit", "notification", "system_config", "url_filter", "weibo_activity", "weibo_banner", "first_notice");
                // Listeners are not notified when the fetch fails or parses to nothing.
                if (resourceBeanMap == null || resourceBeanMap.isEmpty())
                    return;
                ThreadUtil.postUI(new Runnable() {
                    @Override
                    public void run() {
                        // Posting from the UI thread lets subscribers touch views directly; the
                        // event type is the LinkedHashMap itself.
                        EventBus.getDefault().post(resourceBeanMap);
                    }
                });
            }
        });
    }

    private LinkedHashMap<String, List<ResourceBean>> syncGetResources(String... keys) {
        LinkedHashMap<String, List<ResourceBean>> dataMap = new LinkedHashMap<>();
        try {
            String data = resourceApi.getResourList(keys);
            JSONObject jsonObject = getResourceJSONObject(data);
            if (jsonObject == null) {
                return null;
            } else {
                // The raw text is stored before its arrays are parsed, so the cache holds every
                // key the server sent, including those skipped below.
                SpUtils.getInstance().addOrUpdateText(SP_KEY_RESOURCE_DATA, data);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    List<ResourceBean> resourceBeanList = getResourceList(false, jsonObject, key);
                    if (resourceBeanList == null || resourceBeanList.isEmpty())
                        continue;
                    dataMap.put(key, resourceBeanList);
                }
                // The field is assigned only once the map is filled, so other threads never see a
                // partly built map; it becomes non-null here even if no key parses.
                mResourceBeans = dataMap;
                return dataMap;
            }
        } catch (Exception e) {
            return null;
        }
    }

    // Only a response with code "0000" carries usable resource data
    private JSONObject getResourceJSONObject(String data) throws JSONException {
        // An error code or a missing jsonData makes the callers treat the response as absent.
        BaseResponse response = BaseResponse.fill(data);
        if (response == null || !"0000".equals(response.getCode()))
            return null;
        if (response.getJsonData() != null)
            return response.getJsonData();
        return null;
    }

    /**
     * Every element is parsed with the caller's isCache flag, and an empty array gives null rather
     * than an empty list.
     */
    private List<ResourceBean> getResourceList(boolean isCache, JSONObject jsonObject, String key) throws Exception {
        JSONArray jsonArray = jsonObject.getJSONArray(key);
        List<ResourceBean> resourceBeanList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++)
            resourceBeanList.add(parseResourceBean(isCache, key, i, jsonArray.optString(i)));
        return resourceBeanList.isEmpty() ? null : resourceBeanList;
    }

    /**
     * The bean's index is the element's position in the array, and its positions field is the
     * array's key. Missing numeric fields read as 0, isOpen included.
     */
    private ResourceBean parseResourceBean(boolean isCache, String key, int index, String txtResBean) {
        try {
            JSONObject object = new JSONObject(txtResBean);
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setResourceId(object.optLong("resourceId"));
            resourceBean.setCname(object.optString("cname"));
            resourceBean.setKey(object.optString("key"));
            resourceBean.setIsOpen(object.optInt("isOpen", 0));
            resourceBean.setIcon(object.optString("icon"));
            resourceBean.setUrl(object.optString("url"));
            resourceBean.setRemark(object.optString("remark"));
            resourceBean.setDealParam(object.optString("dealParam"));
            resourceBean.setDealFlag(object.optInt("dealFlag"));
            resourceBean.setStartTime(object.optLong("startTime"));
            resourceBean.setEndTime(object.optLong("endTime"));
            resourceBean.setPositions(key);
            resourceBean.setIndex(index);
            // Beans from getCache(String...) and getCache(String) carry true. Beans from
            // getAllCache and from a network fetch carry false.
            resourceBean.setCache(isCache);
            resourceBean.setDealType(object.optString("dealType"));
            return resourceBean;
        } catch (Exception e) {
            return null;
        }
    }

    public void reset() {
        // The stored text and the in-memory map are both dropped, so no lookup path can still find
        // the old data.
        SpUtils.getInstance().deleteByKey(SP_KEY_RESOURCE_DATA);
        mResourceBeans = null;
    }

    public List<ResourceBean> getNotificationConfigWhenLogined() {
        List<ResourceBean> resourceBeans = getInstance().getCache("notification");
        List<ResourceBean> loginedList = new ArrayList<>();
        if (resourceBeans != null) {
            for (int i = 0; i < resourceBeans.size(); i++) {
                // dealFlag 0 marks entries for a logged-in user. Entries with any value other than
                // 0 or 1 appear in neither list.
                if (resourceBeans.get(i).getDealFlag() == 0)
                    loginedList.add(resourceBeans.get(i));
            }
        }
        // The list is empty rather than null when nothing is cached.
        return loginedList;
    }

    public List<ResourceBean> getNotificationConfigWhenLoginOut() {
        List<ResourceBean> resourceBeans = getInstance().getCache("notification");
        List<ResourceBean> loginOutList = new ArrayList<>();
        if (resourceBeans != null) {
            for (int i = 0; i < resourceBeans.size(); i++) {
                if (resourceBeans.get(i).getDealFlag() == 1)
                    loginOutList.add(resourceBeans.get(i));
            }
        }
        return loginOutList;
    }
}
