/*
 * Copies the fragment's items list into a Bundle under the "Items" key on save, and sets it back
 * from that same key on restore.
 */
package com.selrovex.app.view.bottomsheet;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class PodcastCategoriesDialogFragment$$StateSaver<T extends PodcastCategoriesDialogFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.selrovex.app.view.bottomsheet.PodcastCategoriesDialogFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    HELPER.putParcelableArrayList(state, "Items", target.getItems());
  }

  @Override
  public void restore(T target, Bundle state) {
    // The key must match the one written in save, or the restored list will not be the saved one.
    target.setItems(HELPER.getParcelableArrayList(state, "Items"));
  }
}
