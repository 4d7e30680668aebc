// Stand-in for the FragNav library's com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy (not
// served by Maven Central), written from the app's callers (MainActivity). Setting this strategy on
// a FragNavController makes it keep a history of visited tabs in which each tab appears once (a
// revisited tab moves to the end). When a pop is asked for at the root of a tab, the controller
// drops that tab from the history and asks the switch controller to go to the tab visited before.
package com.ncapdevi.fragnav.tabhistory;

import com.ncapdevi.fragnav.FragNavSwitchController;

public class UniqueTabHistoryStrategy {
    private final FragNavSwitchController switchController;

    public UniqueTabHistoryStrategy(FragNavSwitchController switchController) {
        this.switchController = switchController;
    }

    public FragNavSwitchController getSwitchController() {
        return switchController;
    }
}
