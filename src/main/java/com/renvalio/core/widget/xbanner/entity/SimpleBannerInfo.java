package com.renvalio.core.widget.xbanner.entity;

/**
 * One banner page: the image to load (a URL or resource) and its caption.
 */
public abstract class SimpleBannerInfo {

    /**
     * Typed as Object, so either kind of image source can be returned.
     */
    public abstract Object getXBannerUrl();

    public abstract String getXBannerTitle();
}
