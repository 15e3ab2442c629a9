/*
 * Callback through which WeiboApi delivers a parsed article page, or false with a null list.
 */
package com.renvalio.funny.repository;

import com.renvalio.common.repository.callback.IData;
import com.renvalio.funny.model.ArticleEntity;

import java.util.List;

public interface IDataWeibo extends IData {
    void onArticleList(boolean isSuccess, List<ArticleEntity> articleList);
}
