/*
 * An event that pairs a page number with that page's AdEntity list; both are public fields set
 * once in the constructor.
 */
package com.quasanex.app.huov7.share.model;

import com.brioal.adtextviewlib.entity.AdEntity;

import java.util.List;

/**
 * One page of scrolling text ads: page 1 replaces the ads shown, later pages add to them.
 */
public class TextAdEvent {
    public int page;
    public List<AdEntity> adEntityList;

    public TextAdEvent(int page, List<AdEntity> adEntityList) {
        this.page = page;
        this.adEntityList = adEntityList;
    }
}
