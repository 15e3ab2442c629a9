/*
 * Wraps a NewsEntity as a list item and sets its view type from the number of attached files and
 * the plot flag.
 */
package com.renvalio.funny.model;

import com.renvalio.core.adapter.recycleview.entity.MultiItemEntity;

import java.util.List;

public class NewsEntityVo implements MultiItemEntity {
    public static final int TYPE_IMG_0 = 1;
    public static final int TYPE_IMG_1 = TYPE_IMG_0 + 1;
    public static final int TYPE_IMG_AD = 10;
    public static final int TYPE_IMG_3 = 3;
    private NewsEntity entity;
    /**
     * Defaults to TYPE_IMG_0, so any case the constructor does not assign keeps this value.
     */
    private int type = TYPE_IMG_0;

    public NewsEntityVo(NewsEntity entity) {
        this.entity = entity;
        List<String> files = entity.getFileInfos();
        String plot = entity.getPlot();
        // No files gives TYPE_IMG_0 (1). Exactly one file gives TYPE_IMG_1 (2), unless plot is
        // "2", which keeps TYPE_IMG_0. Two or more files give TYPE_IMG_3 (3).
        if ((files == null || files.isEmpty())) {
            type = TYPE_IMG_0;
        } else {
            if (files.size() == 1) {
                if ("2".equals(plot)) {
                    type = TYPE_IMG_0;
                } else {
                    type = TYPE_IMG_1;
                }
            } else if (files.size() >= 2) {
                type = TYPE_IMG_3;
            }
        }
    }

    public NewsEntity getEntity() {
        return entity;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
