/*
 * Shows a paged list of users with pending follow requests, followed by one footer row that
 * reflects the load state. Callers append pages through insertAll and report progress through
 * setState, which adds, removes or rebinds the footer. Binding a row near the end while the state
 * is SUCCESS calls retryable.retry() to fetch the next page. Row taps open the profile through the
 * handler, and the two buttons report accept or reject to the listener.
 */
package com.selrovex.app.view.adapter.userFollowAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.R
import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.databinding.RvItemUserFollowRequestListBinding
import com.selrovex.app.listener.OnAcceptOrRejectRequestListener
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UserItemActionsHandler
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.binding.loadImage
import com.selrovex.core.type.ApiResponseStatus

class UserFollowRequestAdapter(
    private val retryable: Retryable,
    private val handler: UserItemActionsHandler,
    private val  onAcceptOrRejectRequestListener: OnAcceptOrRejectRequestListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var layoutInflater: LayoutInflater? = null
    /**
     * Backing list, where index i is adapter position i; the footer, when present, sits right
     * after the last item.
     */
    private var items: ArrayList<User> = ArrayList()
    /**
     * Starts as LOADING, so an empty adapter shows the footer until the first setState.
     */
    private var state = ApiResponseStatus.LOADING
    override fun getItemViewType(position: Int): Int {
        // Any position past the users is the footer, and getItemCount adds at most one such row.
        return if (position < items.size) TYPE_USER else VIEW_TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        return when (viewType) {
            TYPE_USER -> UserHolder(RvItemUserFollowRequestListBinding.inflate(layoutInflater!!, parent, false))
            else -> {
                val binding = RvItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                StateViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 10 users, positions 8 and 9 pass the check; SUCCESS is required, so nothing is
        // requested in any other state.
        val trackSize = items.size
        // Request the next page when one of the last items is shown
        if (position > trackSize - 3 && state == ApiResponseStatus.SUCCESS && holder is UserHolder) {
            retryable.retry()
        }
        if (holder is UserHolder)
            holder.bind(items[position])
        else if (holder is StateViewHolder)
            holder.bind(ApiResponse<Any>(status = state), retryable)
    }

    override fun getItemCount(): Int {
        // Example: 10 users in LOADING gives 11 rows, 10 users in END gives 10, and no users in
        // END gives 1, the footer standing alone.
        return itemsSize + if (hasFooter()) 1 else 0
    }

    /**
     * True unless state is END, and also true in END when the list is empty, so an empty finished
     * list still shows the footer.
     */
    private fun hasFooter(): Boolean {
        return items.size == 0 && state == ApiResponseStatus.END ||
                state != ApiResponseStatus.END
    }

    val itemsSize: Int
        get() = items.size

    /**
     * With clearList the list is replaced and fully redrawn; otherwise the new users are appended,
     * so with 10 present and 5 added, the inserted range starts at 10 and spans 5.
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

    fun insert(item: User, position: Int = 0) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    fun update(item: User) {
        // Users are matched by id; if none matches, nothing changes.
        val position = items.indexOfFirst { it.id == item.id }
        if (position > -1) {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    fun remove(item: User) {
        // Removes only the first user with this id; an unknown id is ignored.
        val position = items.indexOfFirst { it.id == item.id }
        if (position > -1) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Afterwards the footer is the only row whatever the state, since hasFooter is true for an
     * empty list.
     */
    fun removeAll() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Example: with 3 users, going from LOADING to END removes row 3; with none, the footer stays
     * and is rebound to show END.
     */
    fun setState(state: ApiResponseStatus) {
        val hadFooter = hasFooter()
        this.state = state
        // The footer is always at index items.size; the row is added or removed when END changes
        // whether it shows, else rebound.
        if (hadFooter == hasFooter()) notifyItemChanged(items.size)
        else if (hadFooter) notifyItemRemoved(items.size) else notifyItemInserted(items.size)
    }

    class StateViewHolder(private var binding: RvItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Hands the state and the retry callback to the footer layout, and executePendingBindings
         * applies them at once rather than on the next frame.
         */
        fun bind(response: ApiResponse<Any>, retryable: Retryable) {
            binding.response = response
            binding.retryable = retryable
            binding.executePendingBindings()
        }
    }

    inner class UserHolder(private val binding: RvItemUserFollowRequestListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder and read bindingAdapterPosition at click time, so
         * a recycled holder acts on the item it currently shows. A row on its way out has no
         * position, and a tap on it does nothing.
         */
        init {
            binding.root.setOnClickListener {
                val user = items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                handler.gotoProfile(user.id)
            }
            binding.buttonAccept.setOnClickListener {
                val user = items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                onAcceptOrRejectRequestListener.onAcceptedOrReject(user, true)
            }
            binding.buttonReject.setOnClickListener {
                val user = items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                onAcceptOrRejectRequestListener.onAcceptedOrReject(user, false)
            }
        }
        /**
         * The second line is hidden when the name is null or empty.
         */
        fun bind(user: User) {
            binding.textViewTop.text = user.username
            binding.textViewBottom.text = user.name
            binding.textViewBottom.visibility = if (user.name != null && !user.name.equals("", true)) View.VISIBLE else View.GONE
            loadImage(
                binding.ivAvatar,
                user.avatar,
                true,
                false,
                false,
                1000f,
                ContextCompat.getColor(itemView.context, R.color.PlaylistSearchBackground),
                itemView.rootView.resources.getDimension(R.dimen.borderWidthAvatar)
            )
        }
    }

    companion object {
        private const val TYPE_USER = 1
        private const val VIEW_TYPE_FOOTER = 4
    }
}
