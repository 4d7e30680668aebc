// Stand-in for the FragNav library's com.ncapdevi.fragnav.FragNavTransactionOptions (not served by
// Maven Central), written from the app's callers (MainActivity). The app only names this type as
// the second parameter of FragNavSwitchController.switchTab and never builds or reads options, so
// it carries no members; the controller always passes null.
package com.ncapdevi.fragnav;

public final class FragNavTransactionOptions {
    private FragNavTransactionOptions() {
    }
}
