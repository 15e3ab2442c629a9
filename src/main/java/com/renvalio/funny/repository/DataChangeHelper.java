/*
 * Three static converters, each building a new ArrayList with one view object per entity,
 * constructed from that entity, in input order. The input list is left as it is; a null list
 * throws at the loop, and an empty one gives an empty result.
 */
package com.renvalio.funny.repository;

import com.renvalio.funny.model.ArticleEntity;
import com.renvalio.funny.model.ArticleEntityVo;
import com.renvalio.funny.model.NewsEntity;
import com.renvalio.funny.model.NewsEntityVo;
import com.renvalio.funny.model.SelfArticalEntityVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps server entities in the view objects the lists bind, keeping their order.
 */
public class DataChangeHelper {

    /**
     * Same as changeArticleEntity, except that each ArticleEntity is wrapped in a
     * SelfArticalEntityVo.
     */
    public static List<SelfArticalEntityVo> change2SelfArticleEntity(List<ArticleEntity> list) {
        List<SelfArticalEntityVo> result = new ArrayList<>();
        for (ArticleEntity entity : list) {
            result.add(new SelfArticalEntityVo(entity));
        }
        return result;
    }

    public static List<ArticleEntityVo> changeArticleEntity(List<ArticleEntity> list) {
        List<ArticleEntityVo> result = new ArrayList<>();
        for (ArticleEntity entity : list) {
            result.add(new ArticleEntityVo(entity));
        }
        return result;
    }

    public static List<NewsEntityVo> changeNewsEntity(List<NewsEntity> list) {
        List<NewsEntityVo> result = new ArrayList<>();
        for (NewsEntity entity : list) {
            result.add(new NewsEntityVo(entity));
        }
        return result;
    }
}
