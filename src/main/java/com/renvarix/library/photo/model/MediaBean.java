/*
 * Holds a media file's path and one of the three type codes; being Serializable lets a list of
 * them travel in an Intent extra.
 */
package com.renvarix.library.photo.model;

import java.io.Serializable;

/**
 * A picked file: its path and kind (TYPE_IMAGE, TYPE_VIDEO or TYPE_AUDIO).
 */
public class MediaBean implements Serializable {

    public static final int TYPE_IMAGE = 100666;
    public static final int TYPE_VIDEO = 100667;
    public static final int TYPE_AUDIO = 100668;

    private final int type;
    private final String path;

    public MediaBean(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
