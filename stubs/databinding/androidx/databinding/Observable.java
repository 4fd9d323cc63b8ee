// Stand-in for the androidx.databinding runtime: an object whose properties report changes.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id; 0 (BR._all) means every property. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
