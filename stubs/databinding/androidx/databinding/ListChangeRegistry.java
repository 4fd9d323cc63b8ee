// Stand-in for the androidx.databinding runtime: tells ObservableList callbacks what changed.
package androidx.databinding;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ListChangeRegistry extends CallbackRegistry<ObservableList.OnListChangedCallback> {

    public void notifyChanged(ObservableList list) {
        // The same snapshot applies: a callback removed while the others are being told still runs
        // here, unlike androidx.
        for (ObservableList.OnListChangedCallback c : copy()) c.onChanged(list);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        for (ObservableList.OnListChangedCallback c : copy()) c.onItemRangeChanged(list, start, count);
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        for (ObservableList.OnListChangedCallback c : copy()) c.onItemRangeInserted(list, start, count);
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        for (ObservableList.OnListChangedCallback c : copy()) c.onItemRangeMoved(list, from, to, count);
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        for (ObservableList.OnListChangedCallback c : copy()) c.onItemRangeRemoved(list, start, count);
    }
}
