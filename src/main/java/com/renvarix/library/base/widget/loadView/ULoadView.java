/*
 * Shows a loading spinner or an error message with a retry button over a target view, using a
 * cover that sits in the window's content frame and is kept on the target's bounds. Attaching the
 * target adds the cover to the host and registers layout and scroll listeners; detaching removes
 * both. Each show method sets the state through show, which updates the cover's parts and calls
 * follow, and follow also runs on every layout and scroll to size, place, hide or raise the cover.
 */
package com.renvarix.library.base.widget.loadView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvarix.library.base.R;

/**
 * Loading / error cover over a target view. The cover lives in the window's content frame and
 * follows the target's bounds, so the target's own parent (any kind) is left as it is; it is added
 * once the target is attached to a window.
 */
public class ULoadView implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener {

    /**
     * GIF and LOADING both show the spinner; they differ only in whether the cover's background
     * hides the content.
     */
    private static final int HIDDEN = 0, GIF = 1, LOADING = 2, ERROR = 3;

    private final View target;
    private final View cover;
    private final View loading;
    private final View error;
    private final TextView loadingMessage;
    private final TextView errorMessage;
    private final TextView retry;
    /**
     * Null while the target is detached, and follow does nothing then.
     */
    private ViewGroup host;
    private int state = HIDDEN;

    public ULoadView(View target) {
        this.target = target;
        // Inflated without a parent; its layout params are given when it is added to the host.
        cover = LayoutInflater.from(target.getContext()).inflate(R.layout.base_load_view, null, false);
        loading = cover.findViewById(R.id.base_load_loading);
        error = cover.findViewById(R.id.base_load_error);
        loadingMessage = cover.findViewById(R.id.base_load_message);
        errorMessage = cover.findViewById(R.id.base_load_error_message);
        retry = cover.findViewById(R.id.base_load_retry);
        cover.setVisibility(View.GONE);
        target.addOnAttachStateChangeListener(this);
        // A listener added after attaching gets no attach callback, so a target already on screen
        // is set up here.
        if (target.isAttachedToWindow()) {
            onViewAttachedToWindow(target);
        }
    }

    /**
     * Spinner over the content, which stays visible beneath.
     */
    public void showOnlyLoadingGif() {
        showOnlyLoadingGif("加载中...");
    }

    public void showOnlyLoadingGif(String message) {
        loadingMessage.setText(message);
        show(GIF);
    }

    /**
     * Spinner on a plain background that hides the content.
     */
    public void showLoading(String message) {
        loadingMessage.setText(message == null ? "加载中..." : message);
        show(LOADING);
    }

    public void showError(String message, View.OnClickListener retryListener) {
        errorMessage.setText(message);
        retry.setOnClickListener(retryListener);
        // Without a listener the retry button is hidden.
        retry.setVisibility(retryListener == null ? View.GONE : View.VISIBLE);
        show(ERROR);
    }

    public void hideGif() {
        if (state == GIF || state == LOADING) {
            hide();
        }
    }

    public void hideErrorView() {
        if (state == ERROR) {
            hide();
        }
    }

    public void hide() {
        show(HIDDEN);
    }

    public boolean isShowLoading() {
        return state == GIF || state == LOADING;
    }

    private void show(int newState) {
        state = newState;
        loading.setVisibility(newState == GIF || newState == LOADING ? View.VISIBLE : View.GONE);
        error.setVisibility(newState == ERROR ? View.VISIBLE : View.GONE);
        // The GIF state uses a transparent background so the content stays visible; the other
        // states cover it with white.
        cover.setBackgroundResource(newState == GIF ? android.R.color.transparent : R.color.white);
        follow();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        View content = v.getRootView().findViewById(android.R.id.content);
        host = content instanceof FrameLayout ? (ViewGroup) content : (ViewGroup) v.getRootView();
        if (cover.getParent() == null) {
            // Added at size zero, and follow then gives it the target's size and place. The parent
            // check keeps it from being added twice.
            host.addView(cover, new FrameLayout.LayoutParams(0, 0));
        }
        // Layout passes and scrolls can move the target, so each one runs follow again.
        v.getViewTreeObserver().addOnGlobalLayoutListener(this);
        v.getViewTreeObserver().addOnScrollChangedListener(this);
        follow();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        v.getViewTreeObserver().removeOnScrollChangedListener(this);
        if (host != null) {
            host.removeView(cover);
            host = null;
        }
    }

    @Override
    public void onGlobalLayout() {
        follow();
    }

    @Override
    public void onScrollChanged() {
        follow();
    }

    /**
     * Puts the cover on the target's current bounds; shown only while the target is shown.
     */
    private void follow() {
        if (host == null) {
            return;
        }
        boolean visible = state != HIDDEN && target.isShown();
        if (cover.getVisibility() != (visible ? View.VISIBLE : View.GONE)) {
            cover.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (!visible) {
            return;
        }
        // Offsets are relative to the host: a target at (40, 300) in the window under a host at
        // (0, 75) gives margins 40 and 225.
        int[] t = new int[2];
        int[] h = new int[2];
        target.getLocationInWindow(t);
        host.getLocationInWindow(h);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cover.getLayoutParams();
        int x = t[0] - h[0], y = t[1] - h[1];
        // Params are written only when something changed; setLayoutParams requests a layout, which
        // fires onGlobalLayout and follow again, so writing every time would keep layout running.
        if (lp.width != target.getWidth() || lp.height != target.getHeight() || lp.leftMargin != x || lp.topMargin != y) {
            lp.width = target.getWidth();
            lp.height = target.getHeight();
            lp.leftMargin = x;
            lp.topMargin = y;
            cover.setLayoutParams(lp);
        }
        // above its own target only: two covers shown at once must not take turns at the front
        View top = target;
        // Finds the target's ancestor that is a direct child of the host, so the cover is compared
        // with the view it must lie over.
        while (top.getParent() != host && top.getParent() instanceof View) {
            top = (View) top.getParent();
        }
        if (host.indexOfChild(cover) < host.indexOfChild(top)) {
            cover.bringToFront();
        }
    }
}
