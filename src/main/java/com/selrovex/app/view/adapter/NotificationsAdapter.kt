/*
 * Shows a notification feed in a RecyclerView whose adapter positions lay out as an optional
 * follow-request row first, then the shared items list (notifications mixed with time-group
 * headers), then an optional loading/error/end footer. getItemPosition, getItemViewType and update
 * convert between adapter positions and list indices by shifting by one when a follow request is
 * shown. insertAll fills the list, then rebuilds headers by bucketing each notification's
 * updatedAt into today, yesterday, this week, this month or earlier. setState tracks the paging
 * status that decides the footer and when nearing the end triggers another load through retryable.
 */
package com.selrovex.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.R
import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.databinding.RvItemNotificationBinding
import com.selrovex.app.databinding.RvItemUserFollowHeaderBinding
import com.selrovex.app.databinding.RvItemUserFollowRequestBinding
import com.selrovex.app.listener.OnFollowRequestClickListener
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.NotificationsFragment
import com.selrovex.app.view.fragment.DataItem
import com.selrovex.app.view.holder.FollowRequestHolder
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Notification
import com.selrovex.core.api.model.FollowRequest
import com.selrovex.core.listener.TextLinkClickListener
import com.selrovex.core.type.ApiResponseStatus

class NotificationsAdapter(
        private val items: MutableList<DataItem>,
        private val retryable: Retryable,
        private val handler: NotificationsFragment.NotificationItemHandler,
        private val textLinkClickListener: TextLinkClickListener,
        private val onFollowRequestClickListener: OnFollowRequestClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only in onAttachedToRecyclerView; addHeaderAtPosition reads it, so insertAll with
     * non-empty notifications before attachment throws for an uninitialized lateinit.
     */
    private lateinit var context: Context
    /**
     * Any change rebinds everything, since the top row may appear or vanish and shift every later
     * position by one.
     */
    var followRequest: FollowRequest? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var layoutInflater: LayoutInflater? = null
    /**
     * Paging status shown by the footer; only SUCCESS allows the near-end load in
     * onBindViewHolder, and END with items hides the footer.
     */
    private var state = ApiResponseStatus.LOADING
    private val extraItemsCount = 1 // for adding or removing follow requests item

    companion object {
        private const val ITEM_VIEW_TYPE_HEADER = 1
        private const val ITEM_VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_FOLLOW_REQUEST = 3
        private const val VIEW_TYPE_FOOTER = 4
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflater is cached on first use and reused by the header and follow-request branches.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                val binding = RvItemUserFollowHeaderBinding.inflate(layoutInflater!!, parent, false)
                HeaderHolder(binding)
            }
            ITEM_VIEW_TYPE_ITEM -> {
                val binding = RvItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NotificationViewHolder(binding)
            }
            VIEW_TYPE_FOLLOW_REQUEST -> {
                val binding = RvItemUserFollowRequestBinding.inflate(layoutInflater!!, parent, false)
                // The holder gets the follow request current at creation time and is bound with
                // the current one again in onBindViewHolder.
                FollowRequestHolder(binding, followRequest, onFollowRequestClickListener)
            }
            else -> {
                val binding = RvItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StateViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 20 items, binding adapter position 18 or later while state is SUCCESS, and only for
        // a notification row, calls retryable.retry(), the same hook the footer is bound with.
        if (position > items.size - 3 && state == ApiResponseStatus.SUCCESS) {
            if (holder is NotificationViewHolder) {
                retryable.retry()
            }
        }

        when (holder) {
            is NotificationViewHolder -> holder.bind(getItemPosition(position), handler, textLinkClickListener)
            is FollowRequestHolder -> followRequest?.let { holder.bind(it) }
            is HeaderHolder -> holder.bind(getItemPosition(position))
            else -> (holder as StateViewHolder).bind(ApiResponse(status = state), retryable)
        }
    }

    /**
     * if has follow request item then we have to subtract its count to show proper item
     * from list
     */
    private fun getItemPosition(adapterPosition: Int): Int {
        return if (hasFollowRequest()) adapterPosition - extraItemsCount
        else adapterPosition
    }

    /**
     * Example: follow request shown and 5 items gives size 6; position 0 is the follow-request
     * row, position 3 maps to items[2], position 6 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        val size = if (hasFollowRequest()) items.size + extraItemsCount else items.size
        return if (position < size) {
            if (hasFollowRequest() && position == 0)
                VIEW_TYPE_FOLLOW_REQUEST
            else when (items[getItemPosition(position)]) {
                is DataItem.Header -> ITEM_VIEW_TYPE_HEADER
                is DataItem.NotificationItem -> ITEM_VIEW_TYPE_ITEM
            }
        } else {
            VIEW_TYPE_FOOTER
        }
    }

    /**
     * Total rows are items plus one follow-request row when present plus one footer when hasFooter
     * allows it.
     */
    override fun getItemCount(): Int {
        var size = getItemsSize()
        if (hasFollowRequest()) {
            // add +1 for to show follow request at the top of list
            size += extraItemsCount
        }
        if (hasFooter()) {
            size += 1
        }
        return size
    }

    private fun hasFooter(): Boolean {
        // Net effect: the footer shows whenever state is not END, and under END only while the
        // list is empty.
        return when {
            (items.size == 0) && state == ApiResponseStatus.END -> true
            state != ApiResponseStatus.END -> true
            state == ApiResponseStatus.END -> false
            else -> true
        }
    }

    /**
     * Checks hasFooter before and after the change so the footer row gets the right insert, remove
     * or change notification.
     */
    fun setState(state: ApiResponseStatus) {
        val hadFooter = hasFooter()
        this.state = state
        // The footer follows the items and the follow request row; it is added or removed when
        // END changes whether it shows, else rebound.
        val footer = items.size + if (hasFollowRequest()) extraItemsCount else 0
        if (hadFooter == hasFooter()) notifyItemChanged(footer)
        else if (hadFooter) notifyItemRemoved(footer) else notifyItemInserted(footer)
    }

    private fun hasFollowRequest(): Boolean {
        // A follow request with a null or non-positive count counts as absent, so no top row is
        // shown.
        val size = followRequest?.count ?: 0
        return followRequest != null && size > 0
    }

    fun getItemsSize() = items.size

    /**
     * Both branches refresh the whole list; headers are then stripped and rebuilt, with each new
     * header also announced through notifyItemInserted.
     */
    fun insertAll(items: List<DataItem>, clearList: Boolean = false) {
        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            this.items.addAll(items)
            notifyDataSetChanged()
        }
        addOrReplaceHeaders()
    }

    /**
     * Matches by id against any list entry; with no match nothing changes. Example: match at index
     * 4 with a follow request shown gives adapter position 5 for the notification and index 4 for
     * the replacement.
     */
    fun update(item: Notification) {
        var position = items.indexOfFirst { it.id == item.id }

        // correct position, if follow request found, then add +1
        if(position > -1 && hasFollowRequest()) {
            position += 1
        }

        if (position > -1) {
            // if follow request is there then subtract -1 to get correct position from items
            val correctPosition = if (hasFollowRequest()) {
                position - 1
            } else
                position
            items[correctPosition] = DataItem.NotificationItem(item)
            notifyItemChanged(position)
        }
    }

    /**
     * Order matters: old headers are removed first so the group indices refer to notifications
     * only, and each header is inserted after adding the count of headers already placed. Example:
     * notifications [today, today, yesterday, week] give indices 0, 2 and 3; headers go in at 0,
     * then 2+1=3, then 3+2=5.
     */
    private fun addOrReplaceHeaders() {
        // Positions found here assume notifications are sorted newest first so each group is one
        // contiguous run in the order today to earlier.
        removeHeaders()
        resetPositions()
        findLastPositionsForHeaders()

        if (hasToday()) addHeaderAtPosition(lastTodayPosition + headerCount(), R.string.today)
        if (hastYesterday()) addHeaderAtPosition(lastYesterdayPosition + headerCount(), R.string.yesterday)
        if (hasThisWeek()) addHeaderAtPosition(lastThisWeekPosition + headerCount(), R.string.this_week)
        if (hasThisMonth()) addHeaderAtPosition(lastThisMonthPosition + headerCount(), R.string.this_month)
        if (hasEarlierPosition()) addHeaderAtPosition(lastEarlierPosition + headerCount(), R.string.earlier)
    }

    private fun findLastPositionsForHeaders() {
        // Walking from the end to index 0 leaves each last* field holding the lowest index of its
        // group.
        for (i in items.size - 1 downTo 0) {
            when (val item = items[i]) {
                is DataItem.NotificationItem -> {
                    when (getNotificationTimeGroup(item.notification.updatedAt.time)) {
                        NotificationGroup.TODAY -> lastTodayPosition = i
                        NotificationGroup.YESTERDAY -> lastYesterdayPosition = i
                        NotificationGroup.THIS_WEEK -> lastThisWeekPosition = i
                        NotificationGroup.THIS_MONTH -> lastThisMonthPosition = i
                        NotificationGroup.EARLIER -> lastEarlierPosition = i
                    }
                }
                is DataItem.Header -> {}
            }
        }
    }

    /**
     * returns, when a notification was updated in last 24 hours/1 day, 24-48 hours/1-2 days,
     * 2-7 days, 7-30 days or earlier
     */
    private fun getNotificationTimeGroup(updatedTime: Long): NotificationGroup {
        /*if updated time has milliseconds then convert it to seconds from milliseconds for
         consistent processing ahead*/
        val update = if (updatedTime > 1_000_000_000_000L)
            updatedTime / 1000
        else
            updatedTime
        val currentTime = System.currentTimeMillis() / 1000
        val duration = currentTime - update
        return when {
            // 24 hours
            duration < 86_400 -> NotificationGroup.TODAY
            // 48 hours
            duration < 172_800 -> NotificationGroup.YESTERDAY
            // 7 days
            duration < 604_800 -> NotificationGroup.THIS_WEEK
            // 30 days
            duration < 2_592_000 -> NotificationGroup.THIS_MONTH
            else -> NotificationGroup.EARLIER
        }
    }

    /**
     * -1 marks a group with no notification; the has* checks below rely on this sentinel.
     */
    fun resetPositions() {
        lastTodayPosition = -1
        lastYesterdayPosition = -1
        lastThisWeekPosition = -1
        lastThisMonthPosition = -1
        lastEarlierPosition = -1
    }

    private fun removeHeaders() {
        // An iterator is used so entries can be removed during the loop without a
        // concurrent-modification error.
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() is DataItem.Header) {
                iterator.remove()
            }
        }
    }

    /**
     * Lowest list index of each time group, filled by findLastPositionsForHeaders and read by
     * addOrReplaceHeaders.
     */
    private var lastTodayPosition = -1
    private var lastYesterdayPosition = -1
    private var lastThisWeekPosition = -1
    private var lastThisMonthPosition = -1
    private var lastEarlierPosition = -1

    private fun hasEarlierPosition(): Boolean {
        return lastEarlierPosition != -1
    }

    private fun hasThisMonth(): Boolean {
        return lastThisMonthPosition != -1
    }

    private fun hasThisWeek(): Boolean {
        return lastThisWeekPosition != -1
    }

    private fun hastYesterday(): Boolean {
        return lastYesterdayPosition != -1
    }

    private fun hasToday(): Boolean {
        return lastTodayPosition != -1
    }

    private fun addHeaderAtPosition(position: Int, @StringRes headerText: Int) {
        val text = context.resources.getString(headerText)
        // The list index is also used as the adapter position, which lines up only while no
        // follow-request row is shown.
        items.add(position, DataItem.Header(text))
        notifyItemInserted(position)
    }

    /**
     * returns headers count, used to find correct position, where to add the header at
     */
    private fun headerCount(): Int {
        // Counts the headers already inserted, so each new header's index is shifted past them.
        return items.filterIsInstance<DataItem.Header>().size
    }

    /**
     * Footer row whose layout is driven by an ApiResponse carrying only the current state, plus
     * the retry hook.
     */
    class StateViewHolder(private val binding: RvItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(response: ApiResponse<Any>, retryable: Retryable) {
            binding.response = response
            binding.retryable = retryable
            binding.executePendingBindings()
        }
    }

    /**
     * Inner class so bind can read the adapter's items by the list index that onBindViewHolder
     * passes after the follow-request shift.
     */
    inner class NotificationViewHolder(private val binding: RvItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, handler: NotificationsFragment.NotificationItemHandler, textLinkClickListener: TextLinkClickListener) {
            val notification = (items[position] as DataItem.NotificationItem).notification
            binding.notification = notification
            binding.handler = handler
            binding.textClickListener = textLinkClickListener
            binding.executePendingBindings()
        }
    }

    inner class HeaderHolder(private val binding: RvItemUserFollowHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val header = items[position] as DataItem.Header
            binding.textViewHeaderText.setText(header.text)
        }
    }

    enum class NotificationGroup {
        TODAY,
        YESTERDAY,
        THIS_WEEK,
        THIS_MONTH,
        EARLIER
    }
}
