/*
 * Draws a drawable as a sticker: the drawable keeps bounds at its own size, and the sticker's
 * matrix moves and scales it at draw time.
 */
package com.renvarix.library.photo.view.stickerview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable at its intrinsic size (1 px when it has none).
 */
public class DrawableResourceSticker extends Sticker {

    private final Drawable drawable;

    public DrawableResourceSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        // A drawable without an intrinsic size reports -1; the floor of 1 keeps StickerView's
        // fitting division from dividing by zero or a negative.
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }
}
