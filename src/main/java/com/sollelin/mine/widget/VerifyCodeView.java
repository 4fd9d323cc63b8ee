/*
 * Turns an EditText into a six-digit code entry: the constructor limits input to digits and to
 * CODE_LENGTH characters, hides the cursor and background, and sets up both paints. Each edit
 * reaches the text watcher, which hands a full code to the listener. onDraw paints the boxes from
 * the current text in place of the usual text drawing. showSoftKeyBoard restarts entry from an
 * empty field.
 */
package com.sollelin.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * SMS code input of the login screen: a number field drawn as one box per digit. A complete code
 * goes to the OnInputListener.
 */
public class VerifyCodeView extends AppCompatEditText {
    public static final int CODE_LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener onInputListener;

    public interface OnInputListener {
        void onInput(String code);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter and the check in afterTextChanged share CODE_LENGTH, so the listener
        // fires when the last allowed digit is typed; changing the constant changes both.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#172433"));
        textPaint.setTextSize(22 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs for setText("") in showSoftKeyBoard, which never reaches the
                // listener because the length is then zero; with no listener set, a full code is
                // dropped.
                if (s.length() == CODE_LENGTH && onInputListener != null) {
                    onInputListener.onInput(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Empties the boxes, focuses the field and opens the number keyboard.
     */
    public void showSoftKeyBoard() {
        setText("");
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence code = getText() == null ? "" : getText();
        float gap = 12 * getResources().getDisplayMetrics().density;
        // The box side is the smaller of the view height and an equal share of the width left
        // after five gaps; with density 2, width 700 and height 120 px, gap is 24 and size is
        // min(120, (700 - 120) / 6) ≈ 96.7, so the last box spans about 603 to 700.
        float size = Math.min(getHeight(), (getWidth() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH);
        // ascent is negative, so this puts the middle of the glyphs at the box centre.
        float baseline = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = i * (size + gap);
            // The box at index code.length(), where the next digit goes, gets the first color;
            // once all six digits are in, that index is past the last box and no box is marked.
            boxPaint.setColor(Color.parseColor(i == code.length() ? "#FF4D4F" : "#E5E7EB"));
            canvas.drawRect(left, 0, left + size, size, boxPaint);
            if (i < code.length()) {
                canvas.drawText(String.valueOf(code.charAt(i)), left + size / 2, baseline, textPaint);
            }
        }
    }
}
