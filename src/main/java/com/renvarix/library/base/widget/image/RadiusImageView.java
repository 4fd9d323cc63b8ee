/*
 * Clips the image to a rectangle with 8dp rounded corners by drawing the normal ImageView content
 * through a rounded clip path.
 */
package com.renvarix.library.base.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners (8dp).
 */
public class RadiusImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final float radius;

    public RadiusImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Converted to pixels once: at a density of 2.0 this gives 16 px.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so the clip follows size changes; save and restore
        // keep the clip from reaching later drawing.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
