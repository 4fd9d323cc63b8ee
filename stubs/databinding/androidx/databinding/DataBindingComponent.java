// Stand-in for the androidx.databinding runtime: the holder of instance binding adapters (every adapter here is static).
package androidx.databinding;

public interface DataBindingComponent {
}
