/*
 * Shows a paged list of users, either as rows or as circular avatars, followed by one status
 * footer row, and asks the Retryable for the next page as the user nears the end. The viewType
 * property fixes one layout for the whole adapter, buttonType shapes each item's button, and
 * clicks go to the shared handler. The caller feeds pages with insertAll and reports progress with
 * setState. That state decides whether the footer slot at index items.size exists and gates
 * further loads. Binding rewrites each user's followStatus to suit the button type, so the button
 * shown is derived from the item object itself.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.databinding.RvItemCircleUserBinding
import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.databinding.RvItemUserBinding
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UserItemActionsHandler
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FollowStatus
import com.selrovex.core.type.UsersListButtonType
import com.selrovex.core.type.UsersViewType

class UsersAdapter(
        private val items: MutableList<User>,
        private val retryable: Retryable,
        private val buttonType: UsersListButtonType,
        private val viewType: UsersViewType,
        private val handler: UserItemActionsHandler,
        private val showName: Boolean = false,
        private val imageSize: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * LOADING at start means an empty adapter shows one footer row before any data arrives.
     */
    private var state = ApiResponseStatus.LOADING

    /**
     * Here viewType is the parameter coming from getItemViewType, which shadows the constructor
     * property of the same name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LIST -> UserViewHolder(
                    RvItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_CIRCLE -> CircleUserViewHolder(
                    RvItemCircleUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> StateViewHolder(RvItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load the next page when a user item close to the end of the list is bound
        if (position > (items.size - 3) && state == ApiResponseStatus.SUCCESS) {
            // Only item holders trigger the load, so binding the footer never calls retry. With 10
            // items, binding position 8 or 9 calls retry while state is SUCCESS, and position 10,
            // the footer, does not.
            if (holder is UserViewHolder || holder is CircleUserViewHolder)
                retryable.retry()
        }
        when (getItemViewType(position)) {
            VIEW_TYPE_LIST -> (holder as UserViewHolder).bind(items[position], buttonType, showName, handler)
            VIEW_TYPE_CIRCLE -> (holder as CircleUserViewHolder).bind(items[position], buttonType, imageSize, handler)
            else -> (holder as UsersAdapter.StateViewHolder)
                    .bind(ApiResponse(status = state), retryable)
        }
    }

    /**
     * The constructor's viewType picks one layout for every item; any position past the last item
     * is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            in (0..(items.size - 1)) -> if (viewType == UsersViewType.LIST) VIEW_TYPE_LIST else VIEW_TYPE_CIRCLE
            else -> VIEW_TYPE_FOOTER
        }
    }

    override fun getItemCount(): Int {
        return items.size + if (hasFooter()) 1 else 0
    }

    private fun hasFooter(): Boolean {
        // Footer is shown unless state is END with at least one item, so END on an empty list
        // still shows it.
        return (items.size == 0 && state == ApiResponseStatus.END) || state != ApiResponseStatus.END
    }

    fun setState(state: ApiResponseStatus) {
        // Sends the RecyclerView event matching the change in footer presence at index items.size:
        // a rebind if unchanged, a removal if it disappeared, an insertion if it appeared.
        val hadFooter = hasFooter()
        this.state = state
        if (hadFooter == hasFooter()) notifyItemChanged(items.size)
        else if (hadFooter) notifyItemRemoved(items.size) else notifyItemInserted(items.size)
    }

    fun getItemsSize(): Int = items.size

    /**
     * Appending a page of 10 to 20 items notifies an insert of 10 starting at index 20; with
     * clearList the list is replaced and fully redrawn.
     */
    fun insertAll(items: List<User>, clearList: Boolean = false) {
        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            this.items.addAll(items)
            // A first page fills a list that showed only its footer, so it is drawn anew from the top.
            if (this.items.size == items.size) notifyDataSetChanged()
            else notifyItemRangeInserted(this.items.size - items.size, items.size)
        }
    }

    /**
     * Prepends by default; position must lie within 0..items.size or the list throws.
     */
    fun insert(item: User, position: Int = 0) {
        this.items.add(position, item)
        notifyItemInserted(position)
    }

    fun update(item: User) {
        // Matches by id; the first match is replaced and an unknown id does nothing.
        val position = items.indexOfFirst { it.id == item.id }
        if (position > -1) {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    fun remove(item: User) {
        // Matches by id like update; only the first match is removed and an unknown id is ignored.
        val position = items.indexOfFirst { it.id == item.id }
        if (position > -1) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeAll() {
        this.items.clear()
        notifyDataSetChanged()
    }

    class StateViewHolder(private var binding: RvItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(response: ApiResponse<Any>, retryable: Retryable) {
            binding.response = response
            binding.retryable = retryable
            binding.executePendingBindings()
        }
    }

    class UserViewHolder(private var binding: RvItemUserBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: User, buttonType: UsersListButtonType, showName: Boolean, handler: UserItemActionsHandler) {
            // A status of LOADING or ERROR is kept as is. Otherwise BLOCK_UNBLOCK sets the status
            // from isBlocked, and SEND sets it to SEND unless it is already SENT, so a sent item
            // is not shown as sendable again. The new status is written into the user object held
            // in items.
            if (user.followStatus != FollowStatus.LOADING && user.followStatus != FollowStatus.ERROR) {
                if (buttonType == UsersListButtonType.BLOCK_UNBLOCK) {
                    user.followStatus = if (user.isBlocked)
                        FollowStatus.BLOCKED else FollowStatus.UN_BLOCKED
                } else if (buttonType == UsersListButtonType.SEND) {
                    if (user.followStatus != FollowStatus.SENT) {
                        user.followStatus = FollowStatus.SEND
                    }
                }
            }
            binding.user = user
            binding.handler = handler
            binding.showName = showName
            // The background is turned off only for SEND lists, and this holder never hides the
            // button.
            binding.showBg = buttonType != UsersListButtonType.SEND
            binding.hideButton = false
            binding.executePendingBindings()
        }
    }

    class CircleUserViewHolder(private var binding: RvItemCircleUserBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: User, buttonType: UsersListButtonType, imageSize: Int, handler: UserItemActionsHandler) {
            // Unlike the row holder, BLOCK_UNBLOCK overwrites followStatus from isBlocked even
            // when it is LOADING or ERROR.
            if (buttonType == UsersListButtonType.BLOCK_UNBLOCK) {
                user.followStatus = if (user.isBlocked)
                    FollowStatus.BLOCKED else FollowStatus.UN_BLOCKED
            }
            // imageSize is written to the avatar's layout params as a height in pixels.
            binding.ivAvatar.layoutParams.height = imageSize
            binding.ivAvatar.layoutParams.height = imageSize
            binding.user = user
            binding.handler = handler
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * The three values must stay distinct, since getItemViewType returns them and
         * onCreateViewHolder switches on them.
         */
        private const val VIEW_TYPE_LIST = 0
        private const val VIEW_TYPE_CIRCLE = 1
        private const val VIEW_TYPE_FOOTER = 2
    }
}
