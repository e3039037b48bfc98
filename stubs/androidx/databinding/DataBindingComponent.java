/* Stand-in for the androidx data-binding runtime: the component interface. This app's binding
 * adapters are static, so it has no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
