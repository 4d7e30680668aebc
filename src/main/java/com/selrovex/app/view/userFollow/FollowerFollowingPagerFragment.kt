/*
 * Shows a user's followers and following in two swipeable tabs, each holding a
 * FollowerFollowingFragment built with its own endpoint path and a listener that freezes swiping
 * while its list scrolls. Arguments supply the user, the starting tab, the endpoint, and how taps
 * on users are handled. Taps reach doUserAction, which either toggles a selection or sends follow
 * or block actions to UsersViewModel. The view model's response streams show messages, and a
 * successful bulk follow or unfollow closes the screen. Bridge restores items and selectedUsers in
 * onViewCreated and saves them in onSaveInstanceState.
 */
package com.selrovex.app.view.userFollow

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentFollowerFollowingPagerBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.popFragment
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.listener.OnScrollingListener
import com.selrovex.app.listener.UserItemActionsHandler
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.adapter.userFollowAdapter.UsersViewPagerAdapter
import com.selrovex.app.viewmodel.UsersViewModel
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.UsersListButtonType
import com.selrovex.core.type.UsersViewType
import com.selrovex.core.util.SharedPrefHelper

class FollowerFollowingPagerFragment :
    Fragment(),
    UserItemActionsHandler {

    /**
     * Set in onCreate. If it is null, the tab labels and endpoint paths interpolate the text
     * "null" in place of the counts and id.
     */
    private var user: User? = null
    /**
     * These defaults are replaced in onViewCreated from arguments, or reset to the same values
     * when an argument is absent.
     */
    private var buttonType = UsersListButtonType.FOLLOW_UNFOLLOW
    private var viewType = UsersViewType.LIST
    private lateinit var binding: FragmentFollowerFollowingPagerBinding
    private lateinit var followType: FollowType
    private lateinit var viewPagerAdapter: UsersViewPagerAdapter
    /**
     * Assigned only in onViewCreated, so a doUserAction call before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: UsersViewModel
    /**
     * Public get and set so the generated state saver can read and write this list and
     * selectedUsers.
     */
    var items = arrayListOf<User>()
    var selectedUsers = arrayListOf<User>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follower_following_pager, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        user = arguments?.getParcelable("user")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores before anything reads the lists. savedInstanceState is null on first creation.
        Bridge.restoreInstanceState(this, savedInstanceState)

        vm = ViewModelProvider(this)[UsersViewModel::class.java]
        // newInstance sets neither "url", "buttonType" nor "viewType", so fragments built that way
        // get an empty url, FOLLOW_UNFOLLOW and LIST.
        val url = arguments?.getString("url") ?: ""

        vm.url = url

        // valueOf throws IllegalArgumentException if the stored name matches no constant.
        buttonType = UsersListButtonType.valueOf(arguments?.getString("buttonType") ?: UsersListButtonType.FOLLOW_UNFOLLOW.name)
        viewType = UsersViewType.valueOf(arguments?.getString("viewType") ?: UsersViewType.LIST.name)
        // A missing "followType" argument makes this cast of null throw.
        followType = arguments?.getSerializable("followType") as FollowType

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        binding.lifecycleOwner = this.viewLifecycleOwner
        vm.apiResponseMessage.observe(viewLifecycleOwner, object : Observer<ApiResponse<*>> {
            override fun onChanged(apiResponse: ApiResponse<*>) {
                this@FollowerFollowingPagerFragment.doApiResponseOperationIfNeed(apiResponse)
            }
        })
        // A successful bulk follow or unfollow pops this fragment after showing the message.
        vm.apiResponseMessageForBulkFollowUnfollow.observe(viewLifecycleOwner, object : Observer<ApiResponse<*>> {
            override fun onChanged(apiResponse: ApiResponse<*>) {
                this@FollowerFollowingPagerFragment.toast(apiResponse.message)
                if (apiResponse.status == ApiResponseStatus.SUCCESS) {
                    this@FollowerFollowingPagerFragment.popFragment()
                }
            }
        })

        setupViewPager()
        // Runs after setupViewPager so the adapter is attached before a page is selected.
        setSelectedItemInViewPager(followType)
    }

    private fun setSelectedItemInViewPager(followType: FollowType) {
        // post defers the jump until the pager has processed its new adapter. Passing false for
        // smooth scrolling jumps without animation. Indexes 0 and 1 match the order of addFragment
        // calls in getPagerAdapter, and any other type leaves the first page showing.
        binding.viewPager.post(object : Runnable {
            override fun run() {
                if (followType == FollowType.FOLLOWER)
                    binding.viewPager.setCurrentItem(0, false)
                else if (followType == FollowType.FOLLOWING)
                    binding.viewPager.setCurrentItem(1, false)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        Bridge.saveInstanceState(this, outState)
    }

    companion object {
        /**
         * Sets only user and followType, so the remaining arguments fall back to their defaults in
         * onViewCreated.
         */
        fun newInstance(followType: FollowType, user: User): FollowerFollowingPagerFragment {
            val args = Bundle()
            args.putParcelable("user", user)
            args.putSerializable("followType", followType)
            val fragment = FollowerFollowingPagerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun doUserAction(user: User) {
        // In this mode, each tap toggles the user's membership in selectedUsers and calls
        // fakeFollowUnfollow for that user.
        if (viewType == UsersViewType.CIRCLE_WITH_FINISH) {
            if (selectedUsers.contains(user))
                selectedUsers.remove(user)
            else
                selectedUsers.add(user)

            vm.fakeFollowUnfollow(user)
        } else {
            // Tapping the signed-in user opens their profile instead of following or blocking
            // themselves.
            if (user.id == SharedPrefHelper.getUserId()) {
                pushFragment(ProfileFragment.newInstance(user.id.toString()))
            }
            else {
                // A buttonType other than these two ignores the tap.
                if (buttonType == UsersListButtonType.FOLLOW_UNFOLLOW) {
                    vm.followUnfollow(user)
                } else if (buttonType == UsersListButtonType.BLOCK_UNBLOCK) {
                    vm.blockUnblock(user)
                }
            }
        }
    }

    override fun gotoProfile(userId: Long) {
        pushFragment(ProfileFragment.newInstance(userId.toString()))
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = getPagerAdapter()
        // Each tab's label comes from the adapter text at the same position, for example "12
        // Followers" at position 0.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, object: TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text = viewPagerAdapter.getText(position)
            }

        }).attach()
    }

    private fun getPagerAdapter(): UsersViewPagerAdapter {
        // Also stores the adapter in the field that the tab configuration callback reads.
        viewPagerAdapter = UsersViewPagerAdapter(childFragmentManager, lifecycle)
        // Combines the count with the localized word, so a followersCount of 12 yields "12 "
        // followed by the followers string.
        val followerText = "${user?.followersCount} ${requireContext().getText(R.string.followers)}"
        val followingText = "${user?.followingCount} ${requireContext().getText(R.string.following)}"

        val followerFollowingFragmentForFollower = FollowerFollowingFragment.newInstance(FollowType.FOLLOWER, "follow/followers/user/${user?.id}")
        val followerFollowingFragmentForFollowing = FollowerFollowingFragment.newInstance(FollowType.FOLLOWING, "follow/following/user/${user?.id}")

        // Each child gets its own listener, and both toggle the same pager.
        followerFollowingFragmentForFollower.onScrollingListener = lockViewPagerWithRecyclerViewScrollingListener()
        followerFollowingFragmentForFollowing.onScrollingListener = lockViewPagerWithRecyclerViewScrollingListener()

        viewPagerAdapter.addFragment(followerText, followerFollowingFragmentForFollower)
        viewPagerAdapter.addFragment(followingText, followerFollowingFragmentForFollowing)
        return viewPagerAdapter
    }

    private fun lockViewPagerWithRecyclerViewScrollingListener() : OnScrollingListener {
        return object: OnScrollingListener {
            override fun onScrolling(scrolling: Boolean) {
                // Turns off swiping between tabs while a child list scrolls and turns it back on
                // when scrolling is false.
                binding.viewPager.isUserInputEnabled = !scrolling
            }
        }
    }
}
