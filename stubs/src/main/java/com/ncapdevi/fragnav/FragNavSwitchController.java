// Stand-in for the FragNav library's com.ncapdevi.fragnav.FragNavSwitchController (not served by
// Maven Central), written from the app's callers (MainActivity): the callback a tab-history
// navigation strategy uses to ask the app to switch to another tab.
package com.ncapdevi.fragnav;

import androidx.annotation.Nullable;

public interface FragNavSwitchController {
    /** Asks the app to switch to the tab at {@code index}; the options may be null. */
    void switchTab(int index, @Nullable FragNavTransactionOptions transactionOptions);
}
