package com.sollelin.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The before/after divider: a vertical handle dragged sideways inside its parent. The listener gets
 * the x of the handle's centre line after each move, also while it slides by itself.
 */
public class SliderView extends View {

    public interface OnViewDragListener {
        void onDrag(float x);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnViewDragListener listener;
    private boolean autoSlide;
    private float downX;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        this.listener = listener;
    }

    /**
     * While sliding by itself the handle does not follow touches.
     */
    public void setAutoSlide(boolean autoSlide) {
        this.autoSlide = autoSlide;
    }

    /**
     * One step of the opening sweep: at tick n the centre line sits at n * interval, wrapped to the
     * width.
     */
    public void autoSlider(int width, int interval, int tick) {
        if (autoSlide && width > 0) {
            moveCenterTo((tick * interval) % (width + 1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (autoSlide) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX() - getX();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            moveCenterTo(event.getRawX() - downX + getWidth() / 2f);
        }
        return true;
    }

    private void moveCenterTo(float center) {
        int max = getParent() instanceof ViewGroup ? ((ViewGroup) getParent()).getWidth() : center > 0 ? (int) center : 0;
        center = Math.max(0, Math.min(max, center));
        setX(center - getWidth() / 2f);
        if (listener != null) {
            listener.onDrag(center);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        canvas.drawRect(cx - 2, 0, cx + 2, getHeight(), paint);
        canvas.drawCircle(cx, getHeight() / 2f, getWidth() / 2f, paint);
    }
}
