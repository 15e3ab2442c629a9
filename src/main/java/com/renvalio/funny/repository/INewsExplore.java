/*
 * Callback for NewsApi: one method gets a parsed news page, the other a click outcome with the
 * caller's flag and position echoed back.
 */
package com.renvalio.funny.repository;

import com.renvalio.common.repository.callback.IData;
import com.renvalio.core.common.okhttp.BaseResponse;
import com.renvalio.funny.model.NewsEntity;

import java.util.List;

public interface INewsExplore extends IData {
    void onNewsList(boolean isSuccess, List<NewsEntity> list);
    void onNewsClick(boolean isSuccess,String clickFlag,int position, BaseResponse response);
}
