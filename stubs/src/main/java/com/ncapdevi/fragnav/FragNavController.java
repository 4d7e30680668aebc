// Stand-in for the FragNav library's com.ncapdevi.fragnav.FragNavController (not served by Maven
// Central), written from the app's callers (MainActivity, LoginRegisterActivity). It keeps one
// stack of fragments per tab inside one container of a FragmentManager: the tab's root fragment at
// the bottom, pushed fragments above it. Only the top fragment of the current tab is shown; the
// stacks of other tabs stay added but hidden, so they keep their state; a fragment that a pop
// shows again gets a new view, as it does in the library. Every change is committed
// at once, so the FragmentManager matches the stacks when a call returns, and the transaction
// listener is told afterwards.
//
// Written in Java with getX/setX pairs so Kotlin callers can use either the property form
// (`transactionListener = this`) or the setter form (`setTransactionListener(this)`).
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import java.util.ArrayList;
import java.util.List;

public class FragNavController {

    /** Index of the first tab. */
    public static final int TAB1 = 0;

    private static final String KEY_CURRENT_TAB = "fragnav_current_tab";
    private static final String KEY_TAB_COUNT = "fragnav_tab_count";
    private static final String KEY_TAB_STACK = "fragnav_tab_stack_";
    private static final String KEY_TAB_HISTORY = "fragnav_tab_history";
    private static final String KEY_TAG_COUNT = "fragnav_tag_count";

    /** What a fragment transaction did to the current tab's stack. */
    public enum TransactionType {
        PUSH,
        POP
    }

    /** Told after each tab switch and each change of the current tab's stack. */
    public interface TransactionListener {
        /** The tab at {@code index} became current; {@code fragment} is its top fragment. */
        void onTabTransaction(@Nullable Fragment fragment, int index);

        /** The current tab's stack changed; {@code fragment} is the fragment now on top. */
        void onFragmentTransaction(@Nullable Fragment fragment, @NonNull TransactionType transactionType);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;

    private TransactionListener transactionListener;
    private List<Fragment> rootFragments = new ArrayList<>();
    private UniqueTabHistoryStrategy navigationStrategy;

    private final List<List<Fragment>> stacks = new ArrayList<>();
    private final List<Integer> tabHistory = new ArrayList<>();
    private int currentStackIndex = -1;
    private int tagCount = 0;

    public FragNavController(@NonNull FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Nullable
    public TransactionListener getTransactionListener() {
        return transactionListener;
    }

    public void setTransactionListener(@Nullable TransactionListener transactionListener) {
        this.transactionListener = transactionListener;
    }

    /** One root fragment per tab, in tab order. Must be set before {@link #initialize}. */
    @NonNull
    public List<Fragment> getRootFragments() {
        return rootFragments;
    }

    public void setRootFragments(@NonNull List<Fragment> rootFragments) {
        this.rootFragments = new ArrayList<>(rootFragments);
    }

    public void setNavigationStrategy(@Nullable UniqueTabHistoryStrategy navigationStrategy) {
        this.navigationStrategy = navigationStrategy;
    }

    /**
     * Shows the root of tab {@code index}. When {@code savedInstanceState} holds stacks saved by
     * {@link #onSaveInstanceState}, those stacks and their current tab are restored from the
     * fragments the FragmentManager brought back, and {@code index} is not used.
     */
    public void initialize(int index, @Nullable Bundle savedInstanceState) {
        stacks.clear();
        tabHistory.clear();
        currentStackIndex = -1;
        ensureStackCount(rootFragments.size());

        if (savedInstanceState != null && restore(savedInstanceState)) {
            notifyTab();
            return;
        }

        List<Fragment> stack = stacks.get(index);
        Fragment root = rootFragments.get(index);
        stack.add(root);
        currentStackIndex = index;
        tabHistory.add(index);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, root, newTag(root));
        commit(transaction);

        notifyTab();
    }

    /**
     * Makes tab {@code index} current: hides the shown fragment and shows that tab's top fragment,
     * adding its root fragment the first time the tab is opened. Switching to the current tab does
     * nothing.
     */
    public void switchTab(int index) {
        if (index == currentStackIndex) {
            return;
        }
        ensureStackCount(index + 1);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment shown = getCurrentFrag();
        if (shown != null) {
            transaction.hide(shown);
        }

        List<Fragment> stack = stacks.get(index);
        if (stack.isEmpty()) {
            Fragment root = rootFragments.get(index);
            stack.add(root);
            transaction.add(containerId, root, newTag(root));
        } else {
            transaction.show(stack.get(stack.size() - 1));
        }

        currentStackIndex = index;
        tabHistory.remove(Integer.valueOf(index));
        tabHistory.add(index);
        commit(transaction);

        notifyTab();
    }

    /** Adds {@code fragment} on top of the current tab's stack and shows it. */
    public void pushFragment(@Nullable Fragment fragment) {
        if (fragment == null || currentStackIndex < 0) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment shown = getCurrentFrag();
        if (shown != null) {
            transaction.hide(shown);
        }
        transaction.add(containerId, fragment, newTag(fragment));
        stacks.get(currentStackIndex).add(fragment);
        commit(transaction);

        notifyFragment(TransactionType.PUSH);
    }

    /**
     * Removes the top fragment of the current tab and shows the one below it. At a tab's root,
     * with a {@link UniqueTabHistoryStrategy} set and an earlier tab in the history, asks the
     * strategy's switch controller to go back to that tab instead.
     *
     * @return false when there was nothing to pop (the root of a tab with no earlier tab to go
     * back to), true otherwise.
     */
    public boolean popFragment() {
        List<Fragment> stack = currentStack();
        if (stack != null && stack.size() > 1) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment top = stack.remove(stack.size() - 1);
            transaction.remove(top);
            transaction.show(stack.get(stack.size() - 1));
            commit(transaction);
            rebuild(stack.get(stack.size() - 1));

            notifyFragment(TransactionType.POP);
            return true;
        }

        if (navigationStrategy != null && tabHistory.size() > 1) {
            tabHistory.remove(tabHistory.size() - 1);
            int previousTab = tabHistory.get(tabHistory.size() - 1);
            navigationStrategy.getSwitchController().switchTab(previousTab, null);
            return true;
        }

        return false;
    }

    /** Removes every fragment above the current tab's root and shows the root. */
    public void clearStack() {
        List<Fragment> stack = currentStack();
        if (stack == null || stack.size() <= 1) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            transaction.remove(stack.remove(stack.size() - 1));
        }
        transaction.show(stack.get(0));
        commit(transaction);
        rebuild(stack.get(0));

        notifyFragment(TransactionType.POP);
    }

    /** The fragment shown on top of the current tab, or null before {@link #initialize}. */
    @Nullable
    public Fragment getCurrentFrag() {
        List<Fragment> stack = currentStack();
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return stack.get(stack.size() - 1);
    }

    /** True when the current tab shows its root fragment (nothing is pushed above it). */
    public boolean isRootFragment() {
        List<Fragment> stack = currentStack();
        return stack == null || stack.size() <= 1;
    }

    /** Saves the tags of every tab's stack, the current tab and the tab history. */
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(KEY_CURRENT_TAB, currentStackIndex);
        outState.putInt(KEY_TAB_COUNT, stacks.size());
        outState.putInt(KEY_TAG_COUNT, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                tags.add(fragment.getTag());
            }
            outState.putStringArrayList(KEY_TAB_STACK + i, tags);
        }
        outState.putIntegerArrayList(KEY_TAB_HISTORY, new ArrayList<>(tabHistory));
    }

    private boolean restore(Bundle savedInstanceState) {
        if (!savedInstanceState.containsKey(KEY_CURRENT_TAB)) {
            return false;
        }
        int current = savedInstanceState.getInt(KEY_CURRENT_TAB, -1);
        int tabCount = savedInstanceState.getInt(KEY_TAB_COUNT, 0);
        if (current < 0 || current >= tabCount) {
            return false;
        }

        ensureStackCount(tabCount);
        for (int i = 0; i < tabCount; i++) {
            ArrayList<String> tags = savedInstanceState.getStringArrayList(KEY_TAB_STACK + i);
            if (tags == null) {
                continue;
            }
            for (String tag : tags) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    stacks.get(i).add(fragment);
                }
            }
        }
        if (stacks.get(current).isEmpty()) {
            for (List<Fragment> stack : stacks) {
                stack.clear();
            }
            return false;
        }

        currentStackIndex = current;
        tagCount = savedInstanceState.getInt(KEY_TAG_COUNT, tagCount);
        ArrayList<Integer> history = savedInstanceState.getIntegerArrayList(KEY_TAB_HISTORY);
        if (history != null) {
            tabHistory.addAll(history);
        }
        tabHistory.remove(Integer.valueOf(current));
        tabHistory.add(current);
        return true;
    }

    /** A screen shown again gets a new view, as the library's default (detach and attach) gives it. */
    private void rebuild(Fragment fragment) {
        commit(fragmentManager.beginTransaction().detach(fragment));
        commit(fragmentManager.beginTransaction().attach(fragment));
    }

    @Nullable
    private List<Fragment> currentStack() {
        if (currentStackIndex < 0 || currentStackIndex >= stacks.size()) {
            return null;
        }
        return stacks.get(currentStackIndex);
    }

    private void ensureStackCount(int count) {
        while (stacks.size() < count) {
            stacks.add(new ArrayList<>());
        }
    }

    private String newTag(Fragment fragment) {
        return fragment.getClass().getName() + "#" + (tagCount++);
    }

    /**
     * Commits at once so the FragmentManager is up to date when the caller continues. While the
     * FragmentManager is itself running transactions (a call made from a fragment callback) an
     * immediate commit is not allowed, so the transaction is queued to run right after. After the
     * activity saved its state the change is still made (it is then left out of the saved state).
     */
    private void commit(FragmentTransaction transaction) {
        boolean stateSaved = fragmentManager.isStateSaved();
        try {
            if (stateSaved) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitNow();
            }
        } catch (IllegalStateException alreadyExecuting) {
            if (stateSaved) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    private void notifyTab() {
        if (transactionListener != null) {
            transactionListener.onTabTransaction(getCurrentFrag(), currentStackIndex);
        }
    }

    private void notifyFragment(TransactionType transactionType) {
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(getCurrentFrag(), transactionType);
        }
    }
}
