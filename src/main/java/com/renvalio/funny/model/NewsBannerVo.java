/*
 * Adapts a NewsBanner for the XBanner widget, feeding it the cover picture as the image and the
 * title as the caption.
 */
package com.renvalio.funny.model;

import com.renvalio.core.widget.xbanner.entity.SimpleBannerInfo;

public class NewsBannerVo extends SimpleBannerInfo {
    private NewsBanner entity;

    public NewsBannerVo(NewsBanner banner) {
        entity = banner;
    }

    public NewsBanner getEntity() {
        return entity;
    }

    @Override
    public Object getXBannerUrl() {
        return entity.getCoverPic();
    }

    @Override
    public String getXBannerTitle() {
        return entity.getTitle();
    }
}
