/*
 * Callback for an image item, with separate tap and delete events, each given the image's URL.
 */
package com.renvarix.library.base.interfaces;

public interface ImageClickListener {
    void onImageClick(String url);

    void onDeleteClick(String url);
}
