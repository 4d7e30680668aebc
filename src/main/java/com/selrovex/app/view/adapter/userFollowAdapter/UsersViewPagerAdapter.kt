/*
 * Supplies a ViewPager2 with fragments and their titles, held in two lists that addFragment grows
 * together, so index i of each refers to the same page. createFragment returns the stored instance
 * rather than building a new one.
 */
package com.selrovex.app.view.adapter.userFollowAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class UsersViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    fun addFragment(title: String, fragment: Fragment) {
        titles.add(title)
        fragments.add(fragment)
    }
    fun getText(position: Int): String {
        return titles[position]
    }
    override fun getItemCount(): Int {
        return fragments.size
    }
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
