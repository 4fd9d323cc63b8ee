/*
 * Scroll view whose measured height is capped by maxHeight, taken from the sl_maxHeight layout
 * attribute or set in code. Each measure pass replaces the parent's height constraint with an
 * AT_MOST spec built from that cap.
 */
package com.renvarix.library.base.scrollview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.renvarix.library.base.R;

public class MaxHeightScrollView extends ScrollView {

    /**
     * Fallback passed to getDimensionPixelSize, so it is used as a pixel count when the attribute
     * is absent.
     */
    private final int defaultHeight = 540;

    private int maxHeight;

    /**
     * Skips init, so maxHeight stays 0 until setMaxHeight is called.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In layout preview init is skipped and maxHeight remains 0.
        if (!isInEditMode())
            init(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode())
            init(context, attrs);
    }

    @TargetApi(21)
    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        if (!isInEditMode())
            init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            //设置最大高度
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightScrollView_sl_maxHeight, defaultHeight);
            typedArray.recycle();
        }
    }

    /**
     * Does not request a new layout; the value takes effect on the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //修改高度
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
