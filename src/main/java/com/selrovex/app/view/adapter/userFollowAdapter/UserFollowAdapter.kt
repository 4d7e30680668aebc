/*
 * Shows a paged list of users in a RecyclerView, with a follow-request row and a header row above
 * them when a request is set, and a footer row after them that reflects the load state. When those
 * two extra rows are shown, a user's adapter position is its index in items plus two, and every
 * bind and change notification applies that offset. Binding a user near the end while the state is
 * SUCCESS calls retryable.retry() to fetch more. Callers then pass the results through insertAll
 * and the new status through setState. The footer is bound to that state and to the same
 * retryable.
 */
package com.selrovex.app.view.adapter.userFollowAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.databinding.RvItemUserFollowBinding
import com.selrovex.app.databinding.RvItemUserFollowHeaderBinding
import com.selrovex.app.databinding.RvItemUserFollowRequestBinding
import com.selrovex.app.listener.OnFollowRequestClickListener
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UserItemActionsHandler
import com.selrovex.app.view.holder.FollowRequestHolder
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.api.model.FollowRequest
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FollowStatus
import com.selrovex.core.type.UsersListButtonType

/**
 * items is changed in place by insertAll, insert, update and removeAll, and each of them sends its
 * own change notification.
 */
class UserFollowAdapter(
    private val items: MutableList<User>,
    private val retryable: Retryable,
    private val buttonType: UsersListButtonType,
    private val handler: UserItemActionsHandler,
    private val onFollowRequestClickListener: OnFollowRequestClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object{
        private const val TYPE_USER = 1
        private const val TYPE_FOLLOW_REQUEST = 2
        private const val TYPE_HEADER = 3
        private const val VIEW_TYPE_FOOTER = 4
    }

    /**
     * Read when a follow-request holder is created and again on each bind; assigning it sends no
     * notification by itself.
     */
    var followRequest: FollowRequest? = null
    // Follow request row plus header row shown above the users
    private val extraItemsCount = 2
    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Starts as LOADING, so an empty adapter first shows a single footer row.
     */
    private var state: ApiResponseStatus = ApiResponseStatus.LOADING

    override fun getItemViewType(position: Int): Int {
        // With a request set and 3 users, positions 0 to 4 are content and position 5 is the
        // footer; without a request, positions 0 to 2 are users.
        if (position < if(hasFollowRequest()) getItemsSize() + extraItemsCount else getItemsSize()) {
            return if (hasFollowRequest()) {
                return when (position){
                    0 -> TYPE_FOLLOW_REQUEST
                    1 -> TYPE_HEADER
                    else -> TYPE_USER
                }
            } else
                TYPE_USER
        }
        return VIEW_TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType){
            TYPE_USER -> {
                val binding = RvItemUserFollowBinding.inflate(layoutInflater!!, parent, false)
                UserHolder(binding)
            }
            TYPE_FOLLOW_REQUEST -> {
                val binding = RvItemUserFollowRequestBinding.inflate(layoutInflater!!, parent, false)
                FollowRequestHolder(binding, followRequest, onFollowRequestClickListener)
            }
            TYPE_HEADER -> {
                val binding = RvItemUserFollowHeaderBinding.inflate(layoutInflater!!, parent, false)
                HeaderHolder(binding)
            }
            else -> {
                val binding = RvItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StateViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 20 users, binding position 18 or 19 calls retry, but only in SUCCESS, so LOADING,
        // ERROR and END states never trigger another fetch.
        if (position > (getItemsSize() - 3)) {
            when {
                state == ApiResponseStatus.SUCCESS && holder is UserHolder -> retryable.retry()
            }
        }
        if (holder is UserHolder)
            // Skips the request and header rows: with a request set, position 2 binds items[0].
            holder.bind(items[if(hasFollowRequest()) position - extraItemsCount else position])
        else if (holder is FollowRequestHolder)
            // The holder got the request at creation; this rebinds the current one.
            followRequest?.let { holder.bind(it) }
        else if (holder is StateViewHolder)
            // The footer's response carries only the current status and no data.
            holder.bind(ApiResponse(status = state), retryable)
    }

    override fun getItemCount(): Int {
        var count: Int = getItemsSize()
        if (hasFollowRequest())
            count += extraItemsCount
        count = if (hasFooter()) count + 1 else count
        return count
    }

    private fun hasFooter(): Boolean{
        // True for every state except END, and for END only when the list is empty: END with 5
        // users drops the footer, END with none keeps it.
        return getItemsSize() == 0 && state == ApiResponseStatus.END || state != ApiResponseStatus.END
    }

    private fun hasFollowRequest(): Boolean{
        // A request whose count is 0 or missing is treated as absent, so no extra rows are shown.
        val count = followRequest?.count ?: 0
        return followRequest != null && count > 0
    }

    fun setState(state: ApiResponseStatus){
        // Taken before the state changes so that the old and new footer visibility can be
        // compared.
        val hadFooter = hasFooter()
        this.state = state
        // The footer follows the users and the request rows; it is added or removed when END
        // changes whether it shows, else rebound.
        val footer = getItemsSize() + if (hasFollowRequest()) extraItemsCount else 0
        if (hadFooter == hasFooter()) notifyItemChanged(footer)
        else if (hadFooter) notifyItemRemoved(footer) else notifyItemInserted(footer)
    }

    fun getItemsSize(): Int{
        return items.size
    }

    fun insertAll(items: List<User>, clearList: Boolean = false){
        if (clearList){
            this.items.clear()
            items.let { this.items.addAll(it) }
            // The old and new lists can differ in length, so every row is redrawn.
            notifyDataSetChanged()
        }else{
            items.let { this.items.addAll(it) }
            // A first page fills a list that showed only its footer, so it is drawn anew from the top.
            if (this.items.size == items.size) notifyDataSetChanged()
            // Notifies from the old size onward, after the request rows. With 20 users plus 10 new
            // ones and no request rows, the range starts at 20 and covers 10 rows.
            else notifyItemRangeInserted(this.items.size - items.size + if (hasFollowRequest()) extraItemsCount else 0, items.size)
        }
    }

     fun insert(item: User, position: Int = 0){
        items.add(position, item)
        // position indexes items; the adapter position adds two for the request and header rows.
        notifyItemInserted(if(hasFollowRequest()) position + extraItemsCount else position)
    }

    fun update(item: User){
        // Matches by id; a user that is not in the list is ignored.
        val index = items.indexOfFirst { it.id == item.id }
        if (index > -1){
            items[index] = item
            notifyItemChanged(if(hasFollowRequest()) index + extraItemsCount else index)
        }
    }

    fun removeAll(){
        // State and followRequest are left as they are, so the footer keeps following the last
        // setState.
        items.clear()
        notifyDataSetChanged()
    }

    inner class UserHolder(private val binding: RvItemUserFollowBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(user: User){
            // LOADING and ERROR are left as they are; otherwise BLOCK_UNBLOCK sets the status from
            // isBlocked, and SEND turns anything but SENT into SEND. The status is written onto
            // the User object held in items.
            if (user.followStatus != FollowStatus.LOADING && user.followStatus != FollowStatus.ERROR) {
                if (buttonType == UsersListButtonType.BLOCK_UNBLOCK)
                    user.followStatus = if(user.isBlocked) FollowStatus.BLOCKED else FollowStatus.UN_BLOCKED
                else if (buttonType == UsersListButtonType.SEND)
                    if (user.followStatus != FollowStatus.SENT)
                        user.followStatus = FollowStatus.SEND
            }
            binding.user = user
            binding.handler = handler
            // Applies the bindings at once so that the row shows this user before it is drawn.
            binding.executePendingBindings()
        }
    }

    /**
     * The header row has no data to bind.
     */
    inner class HeaderHolder(binding: RvItemUserFollowHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Nested rather than inner, so it takes retryable as an argument instead of reading it from
     * the adapter.
     */
    class StateViewHolder(private var binding: RvItemFooterBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(response: ApiResponse<Any>, retryable: Retryable){
            this.binding.response = response
            this.binding.retryable = retryable
            this.binding.executePendingBindings()
        }
    }
}
