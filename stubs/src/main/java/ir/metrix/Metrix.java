// Stand-in for the Metrix analytics SDK's ir.metrix.Metrix (not served by Maven Central), written
// from the app's callers (MainActivity passes it the Firebase push token). The app runs without
// the analytics service, so nothing is recorded or sent.
package ir.metrix;

import androidx.annotation.Nullable;

public final class Metrix {
    private Metrix() {
    }

    /** Would hand the push token to the analytics service; here it is dropped. */
    public static void setPushToken(@Nullable String token) {
    }
}
