/* Stand-in for androidx.databinding:databinding-runtime (not served): the binding component type (the app declares no adapters needing one). */
package androidx.databinding;

public interface DataBindingComponent {
}
