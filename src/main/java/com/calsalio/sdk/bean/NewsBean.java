/*
 * Getter-only page of list items, each with an id, a title and, in cateName, the URL.
 */
package com.calsalio.sdk.bean;

import java.util.List;

import lombok.Getter;

/**
 * One page of the home article list.
 */
@Getter
public class NewsBean {
    private List<ItemsBean> items;

    @Getter
    public static class ItemsBean {
        private long id;
        private String title;
        /** Carries the article URL. */
        private String cateName;
    }
}
