package com.sollelin.tool.domain;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a home page's videos; paging is the cursor to send for the next page.
 */
public class AllVideoBean {
    public long paging;
    public List<AllVideo> videos;

    public static class AllVideo implements Serializable {
        public String desc;
        public String url;
        public String thumb;
    }
}
