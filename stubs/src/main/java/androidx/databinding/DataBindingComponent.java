// Stand-in for the androidx.databinding runtime (not served by any reachable registry), written
// from its callers. Normally generated for the app; its bindings use no instance binding adapters,
// so it declares no getters.
package androidx.databinding;

/** Passed through inflate/bind to the generated bindings. */
public interface DataBindingComponent {
}
