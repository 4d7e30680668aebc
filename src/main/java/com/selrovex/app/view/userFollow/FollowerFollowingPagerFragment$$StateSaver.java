/*
 * Writes the fragment's items and selectedUsers lists into a Bundle under the keys "Items" and
 * "SelectedUsers", and reads them back into the same properties through a shared InjectionHelper.
 * The two methods use the same keys, so restore returns what save wrote.
 */
package com.selrovex.app.view.userFollow;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
public class FollowerFollowingPagerFragment$$StateSaver<T extends FollowerFollowingPagerFragment> extends Injector.Object<T> {
    // Nothing is added to this map here, since both fields are parcelable lists that need no
    // custom bundler.
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.selrovex.app.view.userFollow.FollowerFollowingPagerFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putParcelableArrayList(state, "Items", target.getItems());
        HELPER.putParcelableArrayList(state, "SelectedUsers", target.getSelectedUsers());
    }

    @Override
    public void restore(T target, Bundle state) {
        target.setItems(HELPER.getParcelableArrayList(state, "Items"));
        target.setSelectedUsers(HELPER.getParcelableArrayList(state, "SelectedUsers"));
    }
}
