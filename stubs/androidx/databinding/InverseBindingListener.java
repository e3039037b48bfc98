/* Stand-in for the androidx data-binding runtime: told when a two-way bound view's value changes. */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
