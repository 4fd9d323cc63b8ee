/*
 * A white, horizontal search bar widget that inflates a layout with a back button, a text field
 * and a search button, then styles the field from XML attributes. The search button click and the
 * keyboard's search action both go through fireSearch, which runs the registered callback and then
 * closes the soft keyboard. Callers wire behaviour after construction: a back click listener, text
 * watchers and one search callback. Text is read and written through getInputWords and
 * setInputWords.
 */
package com.sollelin.module.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sollelin.module.common.R;
import com.renvarix.library.base.utils.SoftKeyBoardUtils;
import com.renvarix.library.base.utils.StringUtils;

public class SearchBar extends LinearLayout {
    private View backBtn;
    private EditText inputField;
    private TextView searchBtn;
    private Runnable searchRunnable;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot is true, so the layout's views become children of this LinearLayout; the
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.search_bar_layout, this, true);

        backBtn = findViewById(R.id.back_btn);

        searchBtn = findViewById(R.id.search_btn);
        searchBtn.setOnClickListener(v -> {
            fireSearch();
        });

        inputField = findViewById(R.id.input_field);
        // Only IME_ACTION_SEARCH is consumed; returning false for any other action leaves it to
        // the default handling.
        inputField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fireSearch();
                return true;
            }
            return false;
        });
        inputField.requestFocus();

        // attrs is null when the view is built from code; every getter below then falls back to
        // its default or null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);

        CharSequence hint = typedArray.getText(R.styleable.SearchBar_searchHint);
        if (hint != null) {
            inputField.setHint(hint);
        }
        inputField.setHintTextColor(typedArray.getColor(R.styleable.SearchBar_searchHintColor, Color.parseColor("#939393")));
        inputField.setTextColor(typedArray.getColor(R.styleable.SearchBar_searchTextColor, Color.parseColor("#172433")));
        // setTextCursorDrawable exists only from API 29 (Q), so on older devices the cursor
        // attribute is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable cursor = typedArray.getDrawable(R.styleable.SearchBar_searchCursorDrawable);
            if (cursor != null) {
                inputField.setTextCursorDrawable(cursor);
            }
        }
        // Recycled only after every attribute is read; the array must not be touched afterwards.
        typedArray.recycle();
    }

    /**
     * The callback runs even when the field is empty, and the keyboard closes whether or not a
     * callback is set.
     */
    private void fireSearch() {
        if (searchRunnable != null) {
            searchRunnable.run();
        }
        SoftKeyBoardUtils.closeKeyBoard(inputField);
    }

    public void setBackClickListener(OnClickListener backClickListener) {
        backBtn.setOnClickListener(backClickListener);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        inputField.addTextChangedListener(textWatcher);
    }

    public void removeTextChangedListener(TextWatcher textWatcher) {
        inputField.removeTextChangedListener(textWatcher);
    }

    /**
     * Replaces any earlier callback; passing null leaves search actions only closing the keyboard.
     */
    public void setOnSearchClickCallback(Runnable runnable) {
        this.searchRunnable = runnable;
    }

    /**
     * Null or empty words leave the current text as it is, so this cannot clear the field.
     */
    public void setInputWords(String words) {
        if (!StringUtils.isEmpty(words)) {
            inputField.setText(words);
        }
    }

    /**
     * Never returns null: a missing Editable gives "".
     */
    public String getInputWords() {
        Editable editable = inputField.getText();
        if (editable != null) {
            return editable.toString();
        }
        return "";
    }
}
