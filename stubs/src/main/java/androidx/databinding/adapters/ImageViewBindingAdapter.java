// Stand-in for the androidx.databinding adapters library (not served by any reachable registry),
// written from its callers in the generated bindings. Only the members they call are provided.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** android:src given a Drawable. */
public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
