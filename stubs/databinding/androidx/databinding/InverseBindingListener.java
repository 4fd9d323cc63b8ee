// Stand-in for the androidx.databinding runtime: told when a two-way bound attribute changed in the view.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
