// Stand-in for the androidx.databinding runtime: an ArrayList whose changes reach its list callbacks.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike the library, set, remove(Object), addAll at an index and removeRange change the list here
 * without notifying any callback.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mListeners.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mListeners.remove(callback);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        mListeners.notifyInserted(this, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        mListeners.notifyInserted(this, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        if (!super.addAll(items)) return false;
        mListeners.notifyInserted(this, start, size() - start);
        return true;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) mListeners.notifyRemoved(this, 0, count);
    }

    @Override
    public T remove(int index) {
        T item = super.remove(index);
        mListeners.notifyRemoved(this, index, 1);
        return item;
    }
}
