package com.renvarix.library.photo;

/**
 * What the next PhotoPickerActivity offers: pictures (enableImageSelect) or else videos and audio,
 * and how many may be picked.
 */
public class UPhotoPicker {

    private static final UPhotoPicker PICKER = new UPhotoPicker();
    private boolean enableImageSelect = true;
    private int maxPhotoCount = 1;

    public static UPhotoPicker getPhotoPicker() {
        return PICKER;
    }

    public UPhotoPicker setEnableImageSelect(boolean enableImageSelect) {
        this.enableImageSelect = enableImageSelect;
        return this;
    }

    public UPhotoPicker setMaxPhotoCount(int maxPhotoCount) {
        this.maxPhotoCount = Math.max(1, maxPhotoCount);
        return this;
    }

    public boolean isEnableImageSelect() {
        return enableImageSelect;
    }

    public int getMaxPhotoCount() {
        return maxPhotoCount;
    }
}
