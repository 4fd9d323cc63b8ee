/*
 * Draws a placeholder skeleton of light grey rounded bars, fixed in dp, stacked down the view,
 * with every third bar shorter.
 */
package com.renvarix.library.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Skeleton shown while a page loads: grey rounded bars in place of the content.
 */
public class BoneView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only the XML inflation constructor exists, so the view is created from layouts.
     */
    public BoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFECEEF1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes are in dp converted by density, so the bars look alike on every screen.
        float d = getResources().getDisplayMetrics().density;
        float pad = 16 * d, bar = 16 * d, gap = 14 * d, r = 4 * d;
        float y = pad;
        // A bar is drawn only if it ends above the bottom padding. Example at density 2 and height
        // 200 px: pad and bar are 32 px and gap is 28. Bars at y 32 and 92 fit (they end at 64 and
        // 124, both at most 168); the next, at 152, would end at 184, so two bars are drawn.
        for (int i = 0; y + bar <= getHeight() - pad; i++, y += bar + gap) {
            // Every third bar (i = 2, 5, ...) stops at 60% of the width; the others stop at the
            // right padding.
            float right = i % 3 == 2 ? getWidth() * 0.6f : getWidth() - pad;
            canvas.drawRoundRect(pad, y, right, y + bar, r, r, paint);
        }
    }
}
