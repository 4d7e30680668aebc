/*
 * Backs a ViewPager2 of search result tabs with a caller-supplied list of fragments, which it
 * returns as they are rather than creating new ones. Setting searchTerm pushes the new term into
 * every tab fragment of a known type. getTabView builds the custom tab header, taking its label
 * from a fixed table of four strings.
 */
package com.selrovex.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrovex.app.R
import com.selrovex.app.view.HashTagsFragment
import com.selrovex.app.view.PostListFragment
import com.selrovex.app.view.UsersFragment

class SearchTabsFragmentAdapter(
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle, private val fragments: ArrayList<Fragment>,
    private val context: Context
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {

    var searchTerm = ""
        set(value) {
            field = value

            // Fragments of any other type are skipped silently, but the term is stored here either
            // way.
            fragments.forEach {
                when (it) {
                    is PostListFragment -> {
                        it.searchTerm = value
                    }
                    is UsersFragment -> {
                        it.searchTerm = value
                    }
                    is HashTagsFragment -> {
                        it.searchTerm = value
                    }
                }
            }
        }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Tab labels by position, so getTabView expects a position from 0 to 3.
     */
    private val stringResId = intArrayOf(R.string.all,R.string.posts,R.string.users,R.string.tags)

    fun getTabView(position: Int, textColor: Int = 0, bgResource: Int = 0): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_custom_search_tab, null)
        val button = view.findViewById(R.id.btnSearchItem) as Button
        button.text = context.getString(stringResId[position])
        // Only the first tab gets the passed background and text colour, and the others keep the
        // layout's defaults.
        if (0 == position) {
            button.setBackgroundResource(bgResource)
            button.setTextColor(textColor)
        }
        return view
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
