package com.renvarix.library.base.entity;

import java.io.Serializable;

/**
 * A material category of one position: id (the categoryId of its list), name (tab title) and type
 * (1 video, 2 image, 3 package, 4 document).
 */
public class IndexType implements Serializable {
    public int id;
    public String name;
    public int type;

    public IndexType(int type) {
        this.type = type;
    }
}
