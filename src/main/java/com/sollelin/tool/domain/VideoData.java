package com.sollelin.tool.domain;

import java.io.Serializable;
import java.util.List;

/**
 * One parsed video post: the video, its pictures and its text.
 */
public class VideoData implements Serializable {
    public String videoUrl;
    public List<String> images;
    public String desc;
}
