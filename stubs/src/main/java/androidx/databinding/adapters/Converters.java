// Stand-in for the androidx.databinding adapters library (not served by any reachable registry),
// written from its callers in the generated bindings. Only the members they call are provided.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** Conversions the generated code applies to bound values. */
public class Converters {
    /** A color int as a single-color ColorStateList, for tint attributes. */
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
