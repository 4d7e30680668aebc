/*
 * Shows a bottom sheet that lists users matching a search term and sends the given post to the
 * user the person picks. A users view model does the searching and sending; its users,
 * updated-user, load-state and response-message streams feed the adapter or close the sheet. The
 * search box, retry and user actions call back into that model. The users list survives recreation
 * through Bridge and a state saver, and the post comes back from the arguments, so onViewCreated
 * restores both before it builds the adapter.
 */
package com.selrovex.app.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentUsersDialogBinding
import com.selrovex.app.extenions.toast
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UserItemActionsHandler
import com.selrovex.app.view.adapter.UsersAdapter
import com.selrovex.app.viewmodel.UsersViewModel
import com.selrovex.core.api.Post
import com.selrovex.core.api.User
import com.selrovex.core.listener.OnEditorAnyActionListener
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.UsersListButtonType
import com.selrovex.core.type.UsersViewType

class UsersDialogFragment : BottomSheetDialogFragment(), Retryable, UserItemActionsHandler {

    private lateinit var binding: FragmentUsersDialogBinding
    private lateinit var adapter: UsersAdapter
    private lateinit var vm: UsersViewModel
    private lateinit var post: Post

    /**
     * The adapter shares this list, and a restore replaces the whole reference, so the restore
     * must run before the adapter is built in onViewCreated.
     */
    var items = ArrayList<User>()

    var searchTerm: String = ""
        set(value) {
            // Only restart the search once the view exists
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                // The old results are cleared first so rows for the previous term do not stay in
                // the list.
                adapter.removeAll()
                vm.search(value, true)
            }
            field = value
        }

    companion object {
        /**
         * The post goes both into the field and into the arguments, because only the arguments
         * survive the fragment being recreated.
         */
        fun newInstance(post: Post) = UsersDialogFragment().apply {
            this.post = post
            arguments = Bundle().apply { putParcelable("post", post) }
        }
    }

    override fun retry() {
        // Repeats the search for the last stored term without clearing the list first.
        vm.search(searchTerm)
    }

    override fun doUserAction(user: User) {
        // Only the post id is sent; the outcome comes back through apiResponseMessage.
        vm.sendPost(post.id, user)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Bridge.saveInstanceState(this, outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_users_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restoring first lets a recreated sheet hand its saved users to the new adapter and skip
        // the fresh search below.
        Bridge.restoreInstanceState(this, savedInstanceState)
        // A recreated sheet takes its post back from the arguments.
        if (!::post.isInitialized) arguments?.getParcelable<Post>("post")?.let { post = it }
        vm = ViewModelProvider(this).get(UsersViewModel::class.java)
        binding.listener = object : OnEditorAnyActionListener {
            override fun onEditorAction(s: String) {
                searchTerm = s
            }
        }
        adapter = UsersAdapter(items, this, buttonType = UsersListButtonType.SEND, viewType = UsersViewType.LIST,
                handler = this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvUsers.adapter = adapter
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vm.users.observe(viewLifecycleOwner, Observer { adapter.insertAll(it, false) })
        vm.updatedUser.observe(viewLifecycleOwner, Observer { adapter.update(it) })
        vm.loadState.observe(viewLifecycleOwner, Observer { state -> adapter.setState(state) })
        vm.apiResponseMessage.observe(viewLifecycleOwner, Observer {
            // Only a successful response closes the sheet; the message is shown either way.
            if (it.status == ApiResponseStatus.SUCCESS) dismiss()
            toast(it.message)
        })

        // An empty list, on first open or when nothing was saved, starts a search for the current
        // term, which is blank until the user types one.
        if (items.isEmpty())
            vm.search(searchTerm)
    }
}
