/*
 * Runs a search screen in which text typed into one field sets the search term for a four-page tab
 * pager of result lists. onCreateView builds the pager adapter over the fragments list, links tabs
 * to pages, and starts a coroutine that turns text changes into terms for adapter.searchTerm.
 * onViewCreated then restores saved state, which may replace entries of that same list, and wires
 * the view model. lastSearchTerm is shared by the text flow so that a repeated term is not sent
 * again. Scroll callbacks from the users list turn pager swiping off and on.
 */
package com.selrovex.app.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentSearchBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.view.adapter.SearchTabsFragmentAdapter
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.app.viewmodel.SearchViewModel
import com.selrovex.core.extensions.debounce
import com.selrovex.core.extensions.onTextChanged
import com.selrovex.core.listener.OnRecyclerViewScrollListener
import com.selrovex.core.type.SearchBy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class SearchFragment : Fragment(), OnRecyclerViewScrollListener {
    private lateinit var binding: FragmentSearchBinding
    private lateinit var adapter: SearchTabsFragmentAdapter
    lateinit var vm: SearchViewModel

    /**
     * Starting empty means a first blank emission from the field is dropped, and the clear icon is
     * not touched.
     */
    private var lastSearchTerm: String = ""

    /**
     * The scope below is a standalone Main scope with no lifecycle of its own, so this handle is
     * the only way onDestroyView can stop it.
     */
    private var searchTextJob: Job? = null

    private val allPostListFragment: PostListFragment by lazy {
        PostListFragment.newInstance(searchTerm = "", searchBy = SearchBy.ALL)
    }

    private val postsPostListFragment: PostListFragment by lazy {
        PostListFragment.newInstance(searchTerm = "")
    }

    private val hashTagsFragment: HashTagsFragment by lazy {
        HashTagsFragment.newInstance(isSearchFragment = true)
    }

    private val usersFragment: UsersFragment by lazy {
        UsersFragment.newInstance(searchTerm = "").also {
            // Only the users page reports scrolling back here, through onScrolling.
            it.onRecyclerViewScrollListener = this
        }
    }

    /**
     * Building this list reads every lazy property above, so all four tab fragments exist as soon
     * as SearchFragment is constructed. List order fixes tab positions 0 to 3, which the
     * mediator's when relies on.
     */
    var fragments: ArrayList<Fragment> =
        arrayListOf(allPostListFragment, postsPostListFragment, usersFragment, hashTagsFragment)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onViewCreated; the saver keeps the tab fragment references.
        Bridge.saveInstanceState(this, outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search,
            container, false
        )
        adapter = SearchTabsFragmentAdapter(
            childFragmentManager,
            lifecycle,
            fragments,
            requireContext()
        )
        binding.vpSearch.adapter = adapter
        // All four pages stay alive, so none is recreated from a state saved with an older term.
        binding.vpSearch.offscreenPageLimit = fragments.size - 1
        // Position 0 is built with the selected colours because it is the initial page; the
        // listener added below restyles tabs after that, and the else branch covers position 3.
        TabLayoutMediator(binding.tlSearch, binding.vpSearch) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.customView =
                    adapter.getTabView(
                        position,
                        ContextCompat.getColor(requireContext(), R.color.colorBtnText),
                        R.drawable.btn_bg
                    )
                1 -> tab.customView =
                    adapter.getTabView(position)
                2 -> tab.customView =
                    adapter.getTabView(position)
                else -> tab.customView =
                    adapter.getTabView(position = 3)
            }
        }.attach()

        searchTextJob = CoroutineScope(Dispatchers.Main).launch {
            binding.etSearch.onTextChanged().debounce(400)
                .consumeEach {
                    // The same term can arrive again: for example, "cat", then "cats", then "cat"
                    // is skipped if "cat" was the last term that passed.
                    if (it == lastSearchTerm)
                        return@consumeEach
                    lastSearchTerm = it
                    // A blank term removes the clear icon. Otherwise the icon goes in the start
                    // slot, which the touch listener below tests.
                    if (it.isBlank()) {
                        binding.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    } else {
                        binding.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear_text),
                            null,
                            null,
                            null
                        )
                    }
                    // Every term that gets past the duplicate check, including a blank one, is
                    // handed to the pager adapter.
                    adapter.searchTerm = it
                }
        }

        // Tapping the clear icon (on the start side of the field) empties the search text
        binding.etSearch.setOnTouchListener { view, event ->
            if (this@SearchFragment.view == null) return@setOnTouchListener false
            // compoundDrawables is ordered left, top, right, bottom, so the start drawable sits at
            // index 0 in LTR and index 2 in RTL.
            val isLeftToRight = ViewCompat.getLayoutDirection(requireView()) == ViewCompat.LAYOUT_DIRECTION_LTR

            val indexOfLeftOrStart = if (isLeftToRight) 0 else 2

            if (event.action == MotionEvent.ACTION_UP) {
                // Calling performClick here keeps click handling and accessibility working now
                // that a touch listener is attached.
                view.performClick()

                if (binding.etSearch.compoundDrawables[indexOfLeftOrStart] != null && isLeftToRight) {
                    // The hit range is the field's left edge plus or minus the icon width. With
                    // left = 32 and width = 48 it spans -16 to 80, compared against the raw X of
                    // the touch.
                    val clearButtonStart: Int =
                        binding.etSearch.left - binding.etSearch.compoundDrawables[indexOfLeftOrStart].bounds.width()
                    val clearButtonEnd: Int =
                        binding.etSearch.left + binding.etSearch.compoundDrawables[indexOfLeftOrStart].bounds.width()
                    if (clearButtonStart <= event.rawX && event.rawX <= clearButtonEnd) {
                        // Clearing the text feeds a blank term back through the flow above, which
                        // removes the icon and sends the empty term to the adapter.
                        if ((binding.etSearch.text ?: "").isNotBlank()) binding.etSearch.setText("")
                        // The listener returns false so the EditText still handles the touch
                        // itself.
                        return@setOnTouchListener false
                    }
                }

                // In RTL the same test is mirrored around the right edge.
                if (binding.etSearch.compoundDrawables[indexOfLeftOrStart] != null && !isLeftToRight) {
                    val clearButtonStart: Int =
                        binding.etSearch.right - binding.etSearch.compoundDrawables[indexOfLeftOrStart].bounds.width()
                    val clearButtonEnd: Int =
                        binding.etSearch.right + binding.etSearch.compoundDrawables[indexOfLeftOrStart].bounds.width()
                    if (clearButtonStart <= event.rawX && event.rawX <= clearButtonEnd) {
                        if ((binding.etSearch.text ?: "").isNotBlank()) binding.etSearch.setText("")
                        return@setOnTouchListener false
                    }
                }
            }
            // Every other touch only requests focus; the listener always returns false.
            binding.etSearch.requestFocus()
            return@setOnTouchListener false
        }

        // attach() registered its own selected-listener that moves the pager; clearing removes it,
        // which is why onTabSelected sets the page itself.
        binding.tlSearch.clearOnTabSelectedListeners()
        binding.tlSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Unselected tabs get the secondary background and text colour.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val v = tab?.customView
                val btn = v?.findViewById<Button>(R.id.btnSearchItem)
                btn?.setBackgroundResource(R.drawable.btn_secondary_bg)
                btn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBtnSecondaryText))
            }

            // Matches the styling that position 0 received when its tab view was created.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val v = tab?.customView
                val btn = v?.findViewById<Button>(R.id.btnSearchItem)
                btn?.setBackgroundResource(R.drawable.btn_bg)
                btn?.setBackgroundResource(R.drawable.btn_bg)
                btn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBtnText))
                // A null tab falls back to page 0.
                binding.vpSearch.setCurrentItem(tab?.position ?: 0)
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has built the adapter, so restored tab fragments replace list
        // entries the adapter already holds.
        Bridge.restoreInstanceState(this, savedInstanceState)
        vm = ViewModelProvider(this).get(SearchViewModel::class.java)
        binding.vm = vm

        // An editor action sends the current text at once, skipping both the debounce and the
        // lastSearchTerm check.
        vm.editorAction.observe(viewLifecycleOwner, Observer {
            adapter.searchTerm = binding.etSearch.text.toString()
        })

        vm.apiResponseMessage
            .observe(viewLifecycleOwner, Observer { apiResponse ->
                doApiResponseOperationIfNeed(apiResponse)
            })

        // Puts the caret at the end of any text restored into the field.
        binding.etSearch.setSelection(binding.etSearch.text.toString().length)
    }

    override fun onDestroyView() {
        // The Main scope outlives the view, so without this cancel the coroutine would keep using
        // a binding whose view is gone.
        searchTextJob?.cancel()
        searchTextJob = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_search_menu, menu)
    }

    /**
     * The when is the Boolean result, so the miRadio branch returns whatever pushFragment returns.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.miRadio -> {
            pushFragment(RadioPlayerFragment.newInstance())
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onScrolling(isScrolling: Boolean) {
        // While the users list scrolls, swiping between pages is turned off, so vertical and
        // horizontal gestures don't fight.
        binding.vpSearch.isUserInputEnabled = !isScrolling
    }

    companion object {
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
