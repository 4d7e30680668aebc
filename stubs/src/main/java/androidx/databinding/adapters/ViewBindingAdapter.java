// Stand-in for the androidx.databinding adapters library (not served by any reachable registry),
// written from its callers in the generated bindings. Only the members they call are provided.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** android:background, android:paddingTop and android:onClick with android:clickable. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    /** paddingTop in pixels (a Resources.getDimension value), rounded to the nearest pixel. */
    public static void setPaddingTop(View view, float paddingTop) {
        view.setPadding(view.getPaddingLeft(), Math.round(paddingTop), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /** Sets the listener, then the clickable state (setOnClickListener alone makes it true). */
    public static void setOnClick(View view, View.OnClickListener clickListener,
            boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
