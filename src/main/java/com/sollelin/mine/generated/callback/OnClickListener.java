/*
 * Adapts View.OnClickListener to a shared Listener: each instance keeps a source id and forwards
 * it with the clicked view on every click, letting one Listener tell many sources apart.
 */
package com.sollelin.mine.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    // Listener Super Class
    public interface Listener {
        public abstract void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

}
