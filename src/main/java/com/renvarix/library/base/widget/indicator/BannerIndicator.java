/*
 * Draws a row of rounded bars for a banner's pages, the current page's bar wider and in the
 * selected colour; measuring and drawing read the same config values, so their widths must agree.
 */
package com.renvarix.library.base.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator: one rounded bar per page, the current one wider and in the selected colour.
 */
public class BannerIndicator extends BaseIndicator {

    private final RectF rect = new RectF();

    public BannerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With zero or one page nothing is shown and the view takes no space.
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // One selected bar, the other bars, and a gap after every bar but the last: 3 pages with
        // widths 20 and 10 and a gap of 5 give 20 + 20 + 10 = 50.
        int width = config.getSelectedWidth() + (count - 1) * config.getNormalWidth() + (count - 1) * config.getIndicatorSpace();
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        // Half the height as the corner radius makes each bar's ends fully round.
        float radius = config.getHeight() / 2f;
        for (int i = 0; i < config.getIndicatorSize(); i++) {
            boolean selected = i == config.getCurrentPosition();
            int width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rect.set(left, 0, left + width, config.getHeight());
            canvas.drawRoundRect(rect, radius, radius, mPaint);
            left += width + config.getIndicatorSpace();
        }
    }
}
