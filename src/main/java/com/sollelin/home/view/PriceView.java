/*
 * Shows a currency symbol and a price side by side in a horizontal row inflated from
 * price_view_layout. The constructor reads the PriceView styleable attributes once, applying
 * colour, size, text style, visibility and optional strike-through to the two TextViews. It keeps
 * the price size and the dot size in fields. setPrice later uses those two sizes to draw the text
 * from the first dot onward at a different size from the integer part. The two static binding
 * adapters let layouts set both texts through the priceText and symbolText attributes.
 */
package com.sollelin.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.sollelin.home.R;

public class PriceView extends LinearLayout {
    private TextView mSymbol;
    private TextView mPrice;
    private int mPriceColor;
    private int mPriceSize;
    /**
     * Pixel size for the text from the dot onward; when it equals mPriceSize, setPrice shows the
     * price without any spans.
     */
    private int mDotSize;

    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.price_view_layout, this, true);
        mSymbol = findViewById(R.id.symbol);
        mPrice = findViewById(R.id.price);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceView);
        // Opaque white is used for both the symbol and the price when their colour attributes are
        // absent.
        int defaultColor = Color.parseColor("#ffffffff");
        mSymbol.setTextColor(typedArray.getColor(R.styleable.PriceView_symbolColor, defaultColor));
        int symbolSize = typedArray.getDimensionPixelSize(R.styleable.PriceView_symbolSize, 0);
        // A size of zero or less, which includes the absent case, keeps the symbol size set by the
        // layout.
        if (symbolSize > 0) {
            mSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, symbolSize);
        }

        int symbolStyle = typedArray.getInt(R.styleable.PriceView_symbolStyle, Typeface.NORMAL);
        // The attribute value is passed straight on as a Typeface style constant, applied over the
        // current typeface.
        mSymbol.setTypeface(mSymbol.getTypeface(), symbolStyle);

        boolean symbolVisible = typedArray.getBoolean(R.styleable.PriceView_symbolVisible, true);
        setSymbolVisible(symbolVisible);

        mPriceColor = typedArray.getColor(R.styleable.PriceView_priceColor, defaultColor);
        mPrice.setTextColor(mPriceColor);

        // Without priceSize the text size from the inflated layout is kept, and the integer part
        // of a dotted price keeps it too.
        mPriceSize = typedArray.getDimensionPixelSize(R.styleable.PriceView_priceSize, (int) mPrice.getTextSize());
        if (mPriceSize > 0) {
            mPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, mPriceSize);
        }

        int priceStyle = typedArray.getInt(R.styleable.PriceView_priceStyle, Typeface.NORMAL);
        mPrice.setTypeface(mPrice.getTypeface(), priceStyle);

        // Defaulting to mPriceSize means that without a dotSize attribute the two sizes match and
        // setPrice applies no spans.
        mDotSize = typedArray.getDimensionPixelSize(R.styleable.PriceView_dotSize, mPriceSize);

        boolean isStrike = typedArray.getBoolean(R.styleable.PriceView_isStrike, false);
        // Strike-through is ORed into each TextView's existing paint flags rather than replacing
        // them.
        if (isStrike) {
            addSymbolFlag(Paint.STRIKE_THRU_TEXT_FLAG);
            addPriceFlag(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        typedArray.recycle();
    }

    public void setSymbolVisible(boolean visible) {
        if (visible) {
            mSymbol.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden symbol takes no space in the row.
            mSymbol.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces every paint flag of the symbol with the given value; addSymbolFlag keeps the
     * existing flags instead.
     */
    public void setSymbolFlags(int flag) {
        mSymbol.setPaintFlags(flag);
    }

    public void addSymbolFlag(int flag) {
        setSymbolFlags(mSymbol.getPaintFlags() | flag);
    }

    public void setPriceFlags(int flag) {
        mPrice.setPaintFlags(flag);
    }

    public void addPriceFlag(int flag) {
        setPriceFlags(mPrice.getPaintFlags() | flag);
    }

    public void setSymbol(CharSequence symbol) {
        mSymbol.setText(symbol);
    }

    public void setPrice(CharSequence price) {
        // A null price (an unset binding) clears the text.
        if (mPriceSize == mDotSize || price == null) {
            mPrice.setText(price);
        } else {
            SpannableString spannableString = new SpannableString(price);

            // Only the first dot splits the text. Example: "12.50" with mPriceSize 40 and mDotSize
            // 24 gives dotIndex 2, so "12" is drawn at 40px and ".50" at 24px; the false argument
            // makes both sizes pixels.
            int dotIndex = price.toString().indexOf(".");
            if (dotIndex >= 0) {
                spannableString.setSpan(new AbsoluteSizeSpan(mPriceSize, false),0, dotIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(mDotSize, false),dotIndex, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mPrice.setText(spannableString);
            } else {
                // A price with no dot keeps the TextView's own size even when the two sizes
                // differ.
                mPrice.setText(price);
            }
        }
    }

    /**
     * Lets data binding set the price through the priceText attribute; it delegates so the dot
     * spans still apply.
     */
    @BindingAdapter("priceText")
    public static void setPrice(PriceView priceView, CharSequence priceText) {
        priceView.setPrice(priceText);
    }

    @BindingAdapter("symbolText")
    public static void setSymbol(PriceView priceView, CharSequence symbolText) {
        priceView.setSymbol(symbolText);
    }
}
