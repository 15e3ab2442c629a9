/*
 * Fetches pages of news posts and reports clicks on them through a POST helper, passing results to
 * the listener given to the constructor. The listener is stored as IData and cast to INewsExplore
 * in every callback, so it must implement INewsExplore or the callback throws ClassCastException.
 */
package com.renvalio.funny.repository;

import com.renvalio.common.repository.BaseSimpleApi;
import com.renvalio.common.repository.callback.IData;
import com.renvalio.core.common.okhttp.BaseResponse;
import com.renvalio.core.common.okhttp.ResponseResultCallback;
import com.renvalio.funny.model.NewsEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class NewsApi extends BaseSimpleApi {
    private IData iNewsExplore;
    public NewsApi(IData iData) {
        iNewsExplore = iData;
    }
    /**
     * Asks for page size 20; a failed request or a reply without a data array reaches the listener
     * as false with a null list, while an empty array gives true with an empty list.
     */
    public void getNewsList(int page) {
        commonPostRequest(new ResponseResultCallback() {
            @Override
            public void onHttpResponse(boolean isSuccess, BaseResponse response, String errorInfo) {
                if (isSuccess) {
                    JSONArray jsonArray = response.getJsonArrayData();
                    if (jsonArray != null) {
                        List<NewsEntity> list = new ArrayList<>();
                        if (jsonArray != null) {
                            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                                list.add(NewsEntity.parase(jsonArray.optJSONObject(i)));
                            }
                        }
                        ((INewsExplore)iNewsExplore).onNewsList(isSuccess, list);
                        return;
                    }
                }
                ((INewsExplore)iNewsExplore).onNewsList(false, null);
            }
        }, FunnyCommand.API_NEWS_LIST, "page", String.valueOf(page), "size", "20");
    }
    /**
     * Success needs both isSuccess and the response's own success flag; clickFlag and position
     * come back unchanged so the caller can match the result to a row.
     */
    public void clickNews(String clickFlag,String baseId,int position) {
        commonPostRequest(new ResponseResultCallback() {
            @Override
            public void onHttpResponse(boolean isSuccess, BaseResponse response, String errorInfo) {
                ((INewsExplore)iNewsExplore).onNewsClick(isSuccess && response !=null && response.isSuccess(), clickFlag, position, response);
            }
        }, FunnyCommand.API_NEWS_CLICK, "clickFlag", clickFlag, "baseId", baseId);
    }
}
