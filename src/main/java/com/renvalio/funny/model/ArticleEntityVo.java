/*
 * Wraps an ArticleEntity as a list item and picks its view type once, when the wrapper is built.
 */
package com.renvalio.funny.model;

import com.renvalio.core.adapter.recycleview.entity.MultiItemEntity;
import com.renvalio.core.util.StringUtils;

public class ArticleEntityVo implements MultiItemEntity {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_LINK = 11;
    private int type;
    private ArticleEntity entity;

    public ArticleEntityVo(ArticleEntity entity) {
        this.entity = entity;
        // Type 2 gives video. Any other type gives link (11) when the article URL is an http URL,
        // and image (1) otherwise.
        if(entity.getType()==2){
            type = TYPE_VIDEO;
        }else {
            type =StringUtils.isHttpUrl(entity.getUrl())?TYPE_LINK:TYPE_IMAGE;
        }
    }

    public ArticleEntity getEntity() {
        return entity;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
