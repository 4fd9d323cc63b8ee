/*
 * Fits a drawable into an ImageView by hand. It picks the largest scale at which the whole
 * drawable fits, adds a shift that centres it, and applies the result as the view's image matrix.
 */
package com.renvarix.library.base.utils;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImagePreviewUtils {

    /**
     * Shows the drawable whole and centred in the view through an image matrix (fit centre).
     */
    public static void setImageViewMatrix(Drawable drawable, ImageView imageView) {
        int dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
        int vw = imageView.getWidth(), vh = imageView.getHeight();
        // Before layout the view has no size, so the call is retried once from the view's message
        // queue and dropped if the width is still 0.
        if (vw == 0 || vh == 0) {
            imageView.post(() -> { if (imageView.getWidth() > 0) setImageViewMatrix(drawable, imageView); });
            return;
        }
        // Drawables without an intrinsic size, such as colour drawables, report -1 and are left
        // alone.
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // Example: a 400x200 drawable in a 300x300 view gives min(0.75, 1.5) = 0.75. It is shown
        // at 300x150 and shifted down by (300 - 150) / 2 = 75.
        float scale = Math.min((float) vw / dw, (float) vh / dh);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }
}
