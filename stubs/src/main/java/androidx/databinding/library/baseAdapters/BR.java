// Stand-in for the androidx.databinding adapters library (not served by any reachable registry),
// written from its callers.
package androidx.databinding.library.baseAdapters;

/** Binding property ids of the base adapters library: only the "everything" id. */
public class BR {
    public static final int _all = 0;
}
