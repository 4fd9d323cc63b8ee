// Stand-in for the androidx.databinding runtime: callbacks that may add or remove themselves while notified.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry<C> {
    private final List<C> mCallbacks = new ArrayList<>();

    public synchronized void add(C callback) {
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    public synchronized void remove(C callback) {
        mCallbacks.remove(callback);
    }

    /** The callbacks at this moment, safe to iterate while they change the registry. */
    protected synchronized List<C> copy() {
        return new ArrayList<>(mCallbacks);
    }
}
