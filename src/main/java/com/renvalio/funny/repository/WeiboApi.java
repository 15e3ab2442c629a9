/*
 * Sends article requests: listing public and own articles, saving video or image posts as
 * multipart uploads, and posting attitude and delete actions. Listings go through
 * commonPostRequest and are parsed into ArticleEntity lists for an IDataWeibo. Uploads call
 * OkhttpManager directly with the full URL from getServerUrl plus the extra common parameters, and
 * report to an IWeiboSave. The overrides at the end supply the server root, an empty API version
 * and no common parameters to the base class.
 */
package com.renvalio.funny.repository;

import android.util.ArrayMap;

import com.renvalio.common.repository.BaseApi;
import com.renvalio.core.common.okhttp.BaseResponse;
import com.renvalio.core.common.okhttp.OkhttpManager;
import com.renvalio.core.common.okhttp.ResponseResultCallback;
import com.renvalio.core.util.LogUtils;
import com.renvalio.core.util.StringUtils;
import com.renvalio.funny.model.ArticleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeiboApi extends BaseApi {

    /**
     * Any failure, transport failures included, reaches the caller as false with a null list.
     */
    public void getArticleList(int page, IDataWeibo iDataWeibo) {
        // The page number and a fixed page size of 20 are sent as string parameters.
        commonPostRequest(new ResponseResultCallback() {
            @Override
            public void onHttpResponse(boolean isSuccess, BaseResponse response, String errorInfo) {
                if (isSuccess) {
                    JSONArray jsonArray = response.getJsonArrayData();
                    // An empty array still counts as success and yields an empty list.
                    if (jsonArray != null) {
                        List<ArticleEntity> list = new ArrayList<>();
                        if (jsonArray != null) {
                            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                                list.add(ArticleEntity.parase(jsonArray.optJSONObject(i)));
                            }
                        }
                        // isSuccess is always true at this point, since the branch sits inside the
                        // success check.
                        iDataWeibo.onArticleList(isSuccess, list);
                        return;
                    }
                }
                iDataWeibo.onArticleList(false, null);
            }
        }, FunnyCommand.API_ARTICLE_LIST, "page", String.valueOf(page), "size", "20");
    }

    /**
     * The video file is sent under the "video" part; coverPic is added only when non-null.
     */
    public void saveVideoArticle(File video, File coverPic, String categoryIds, String title, String content, IWeiboSave iWeiboSave) {
        // getExtraCommonParam may return null, so a new map is used then; otherwise the three
        // fields are added to the map it returned.
        Map<String, String> params = getExtraCommonParam();
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("categoryIds", categoryIds);
        params.put("title", title);
        params.put("content", content);
        // Capacity 2 covers the video part and the optional cover part.
        Map<String, File> listFiles = new ArrayMap<>(2);
        listFiles.put("video", video);
        if (coverPic != null) {
            listFiles.put("coverPic", coverPic);
        }
        OkhttpManager.okHttpUploadMapFile(getServerUrl(FunnyCommand.API_ARTICLE_SAVE), listFiles, "file/*", params, new ResponseResultCallback() {
            @Override
            public void onHttpResponse(boolean isSuccess, BaseResponse response, String errorInfo) {
                if (isSuccess) {
                    JSONObject jsonObject = response.getJsonData();
                    if (jsonObject != null) {
                        LogUtils.w("XX", "saveArticle--" + jsonObject);
                    }
                }
                iWeiboSave.onSaveResult(isSuccess);
            }
        });
    }



    public void saveImagesArticle(List<File> images, String categoryIds, String title, String content, IWeiboSave iWeiboSave) {
        Map<String, String> params = getExtraCommonParam();
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("categoryIds", categoryIds);
        params.put("title", title);
        params.put("content", content);
        LogUtils.w("XX", getServerUrl(FunnyCommand.API_ARTICLE_SAVE) + "\n" + params);
        OkhttpManager.okHttpUploadListFile(getServerUrl(FunnyCommand.API_ARTICLE_SAVE), params, images, "images", "image/*", new ResponseResultCallback() {
            @Override
            public void onHttpResponse(boolean isSuccess, BaseResponse response, String errorInfo) {
                if (isSuccess) {
                    JSONObject jsonObject = response.getJsonData();
                    if (jsonObject != null) {
                        LogUtils.w("XX", "saveImagesArticle--" + jsonObject);
                    }
                }
                iWeiboSave.onSaveResult(isSuccess);
            }
        });
    }

    /**
     * Same upload as saveImagesArticle, plus a url field.
     */
    public void saveShareImagesArticle(List<File> images, String categoryIds, String title, String content, String url, IWeiboSave iWeiboSave) {
        Map<String, String> params = getExtraCommonParam();
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("categoryIds", categoryIds);
        params.put("title", title);
        params.put("content", content);
        // The url is sent only when StringUtils.isHttpUrl accepts it; any other value is dropped
        // without notice to the caller.
        if (StringUtils.isHttpUrl(url)) {
            params.put("url", url);
        }
        LogUtils.w("XX", getServerUrl(FunnyCommand.API_ARTICLE_SAVE) + "\n" + params);
        OkhttpManager.okHttpUploadListFile(getServerUrl(FunnyCommand.API_ARTICLE_SAVE), params, images, "images", "image/*", new ResponseResultCallback() {
            @Override
            public void onHttpResponse(boolean isSuccess, BaseResponse response, String errorInfo) {
                if (isSuccess) {
                    JSONObject jsonObject = response.getJsonData();
                    if (jsonObject != null) {
                        LogUtils.w("XX", "saveImagesArticle--" + jsonObject);
                    }
                }
                iWeiboSave.onSaveResult(isSuccess);
            }
        });
    }


    /**
     * Items are read from data.content; any failure, transport failures included, reaches the
     * caller as false with a null list.
     */
    public void getSelfArticleList(String articalStatus, int page, IDataWeibo iDataWeibo) {
        // articalStatus is sent as the "state" parameter; a reply without a content array counts
        // as failure, while an empty array gives success with an empty list.
        commonPostRequest(new ResponseResultCallback() {
            @Override
            public void onHttpResponse(boolean isSuccess, BaseResponse response, String errorInfo) {
                if (isSuccess) {
                    JSONObject jsonObject = response.getJsonData();
                    if (jsonObject != null) {
                        JSONArray jsonArray = jsonObject.optJSONArray("content");
                        if (jsonArray != null) {
                            List<ArticleEntity> list = new ArrayList<>();
                            if (jsonArray != null) {
                                for (int i = 0, len = jsonArray.length(); i < len; i++) {
                                    list.add(ArticleEntity.parase(jsonArray.optJSONObject(i)));
                                }
                            }
                            iDataWeibo.onArticleList(isSuccess, list);
                            return;
                        }

                    }
                }
                iDataWeibo.onArticleList(false, null);
            }
        }, FunnyCommand.API_ARTICLE_QUERY_SELF, "state", articalStatus, "page", String.valueOf(page), "size", "20");
    }

    /**
     * optType is forwarded as its decimal string and not interpreted here; sourceType is fixed to
     * "article", and the caller's callback receives the raw response.
     */
    public void attitudeArtical(long articalId, int optType, ResponseResultCallback callback) {
        commonPostRequest(callback, FunnyCommand.API_ARTICLE_ATTITUDE, "sourceId", String.valueOf(articalId), "optType", String.valueOf(optType), "sourceType", "article");
    }

    /**
     * Only the article id is sent; the caller's callback handles the response.
     */
    public void deleteArtical(long articalId, ResponseResultCallback callback) {
        commonPostRequest(callback, FunnyCommand.API_ARTICLE_DEL, "articleId", String.valueOf(articalId));

    }

    @Override
    protected String getServerRoot() {
        // SERVER_MAIN is not declared in FunnyCommand, so it is the field inherited from Command.
        return FunnyCommand.SERVER_MAIN;
    }

    @Override
    protected String getApiVersion() {
        return "";
    }

    @Override
    protected Map<String, String> getCommonParam() {
        return null;
    }
}
