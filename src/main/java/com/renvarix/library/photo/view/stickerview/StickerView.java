/*
 * Keeps a list of stickers and one current sticker, drawing all of them in list order and then the
 * current one's border and round handles. Touch events choose the current sticker, delete it from
 * the upper-left handle, and change its matrix by dragging, by two-finger pinching or by dragging
 * the lower-right handle. Each event also goes to a gesture detector that reports taps and double
 * taps on the current sticker to the listener.
 */
package com.renvarix.library.photo.view.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds stickers the user moves with one finger and scales with two (or with the zoom handle at the
 * lower right corner); the handle at the upper left removes the sticker. A tap or double tap on a
 * sticker goes to the listener.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    public static class SimpleStickerOperationListener implements OnStickerOperationListener {
        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        }
    }

    /**
     * Drawn handle radius in pixels; a touch counts within 1.5 times this, 45 px from a handle's
     * centre.
     */
    private static final float ICON_RADIUS = 30;
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private OnStickerOperationListener listener;
    private Sticker current;
    /**
     * hasIcons turns the handles on once and showIcons toggles them; zooming marks a gesture that
     * began on the zoom handle.
     */
    private boolean locked, constrained, showBorder = true, showIcons, hasIcons, zooming;
    private int areaWidth, areaHeight;
    /**
     * Last single-pointer position and last distance between two pointers; each move scales or
     * moves by the change since then.
     */
    private float lastX, lastY, lastSpan;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(0xFFFFFFFF);
        iconPaint.setColor(0xFFFF4D4F);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Taps are reported only when a sticker is current, that is, when the touch landed
                // on one.
                if (current != null && listener != null) {
                    listener.onStickerClicked(current);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (current != null && listener != null) {
                    listener.onStickerDoubleTapped(current);
                }
                return true;
            }
        });
    }

    /**
     * Gives the stickers the delete and zoom handles (shown with setShowIcons).
     */
    public void configDefaultIcons() {
        hasIcons = true;
        showIcons = true;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Constrained stickers keep their centre inside the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /**
     * The area a new sticker is first fitted into.
     */
    public void setScreenWidthAndHeight(int width, int height) {
        areaWidth = width;
        areaHeight = height;
    }

    public void addSticker(Sticker sticker) {
        int w = areaWidth > 0 ? areaWidth : getWidth();
        int h = areaHeight > 0 ? areaHeight : getHeight();
        // Fits the sticker inside the set area, or else the view's size: a 540 x 540 sticker in
        // 1080 x 1920 scales by min(2, 3.56) = 2. With no size known it stays at scale 1.
        float scale = w > 0 && h > 0 ? Math.min((float) w / sticker.getWidth(), (float) h / sticker.getHeight()) : 1f;
        sticker.matrix.setScale(scale, scale);
        // Centred on the view itself: in a 1080 x 1600 view the 1080 x 1080 result moves by (0,
        // 260).
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        // The newest sticker becomes current and is drawn last, on top.
        current = sticker;
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        current = null;
        invalidate();
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current != null) {
            // Border and handles follow the mapped bounds, so they grow and move with the sticker.
            RectF bound = current.getMappedBound();
            if (showBorder) {
                canvas.drawRect(bound, borderPaint);
            }
            if (hasIcons && showIcons) {
                canvas.drawCircle(bound.left, bound.top, ICON_RADIUS, iconPaint);
                canvas.drawCircle(bound.right, bound.bottom, ICON_RADIUS, iconPaint);
            }
        }
    }

    private boolean onIcon(float x, float y, float cx, float cy) {
        return hasIcons && showIcons && Math.hypot(x - cx, y - cy) <= ICON_RADIUS * 1.5;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, touches go to FrameLayout's own handling and no sticker changes.
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                zooming = false;
                if (current != null) {
                    RectF bound = current.getMappedBound();
                    // Down on the delete handle removes the current sticker and ends the handling
                    // of this event.
                    if (onIcon(x, y, bound.left, bound.top)) {
                        stickers.remove(current);
                        current = null;
                        invalidate();
                        return true;
                    }
                    zooming = onIcon(x, y, bound.right, bound.bottom);
                }
                // A touch not on the zoom handle chooses the current sticker again, searching from
                // the last added so the one drawn on top wins; a miss leaves none current.
                if (!zooming) {
                    current = null;
                    for (int i = stickers.size() - 1; i >= 0 && current == null; i--) {
                        if (stickers.get(i).contains(x, y)) {
                            current = stickers.get(i);
                        }
                    }
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger's distance is the base for pinch scaling.
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    break;
                }
                RectF bound = current.getMappedBound();
                // With two fingers the sticker scales by the span ratio about its centre: a span
                // grown from 200 to 300 scales it by 1.5.
                if (event.getPointerCount() > 1 && lastSpan > 0) {
                    float s = span(event);
                    current.matrix.postScale(s / lastSpan, s / lastSpan, bound.centerX(), bound.centerY());
                    lastSpan = s;
                } else if (zooming) {
                    // The zoom handle scales by how much farther the finger is from the centre
                    // than before; before is checked so a drag starting at the centre does not
                    // divide by zero.
                    float before = (float) Math.hypot(lastX - bound.centerX(), lastY - bound.centerY());
                    float after = (float) Math.hypot(x - bound.centerX(), y - bound.centerY());
                    if (before > 0) {
                        current.matrix.postScale(after / before, after / before, bound.centerX(), bound.centerY());
                    }
                } else {
                    float dx = x - lastX, dy = y - lastY;
                    if (constrained) {
                        // Clamps the move so the centre stays within the view: centre x 100 in a
                        // 500-wide view allows dx from -100 to 400.
                        dx = Math.max(-bound.centerX(), Math.min(getWidth() - bound.centerX(), dx));
                        dy = Math.max(-bound.centerY(), Math.min(getHeight() - bound.centerY(), dy));
                    }
                    current.matrix.postTranslate(dx, dy);
                }
                lastX = x;
                lastY = y;
                invalidate();
                break;
        }
        // Every event goes to the detector so it can tell taps from double taps.
        detector.onTouchEvent(event);
        // Keeping the touch while a sticker is current makes the rest of the gesture arrive here.
        return current != null || super.onTouchEvent(event);
    }

    private static float span(MotionEvent event) {
        // Distance between the first two pointers; it is called only when at least two are down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
