/*
 * Lists push-notification settings as switch rows, one per NotificationForPushItem. Each row binds
 * the item's title, enabled flag and notification string with one shared SwitchSelectionHandler,
 * which receives the row's switch actions through data binding. setData swaps in a new list and
 * redraws every row.
 */
package com.selrovex.app.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.databinding.RvItemSwitchBinding
import com.selrovex.app.listener.SwitchSelectionHandler
import com.selrovex.core.api.NotificationForPushItem

class NotificationsForPushAdapter(
    private var notificationsForPush: List<NotificationForPushItem>,
    private val handler: SwitchSelectionHandler
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RvItemSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationItemViewHolder(binding)
    }

    /**
     * A single view type is created, so the type check in bind always matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = notificationsForPush[position]
        if(holder is NotificationItemViewHolder) holder.bind(item.title, item.isEnabled, item.notification, handler)
    }

    override fun getItemCount(): Int {
        return notificationsForPush.size
    }

    class NotificationItemViewHolder(private val binding: RvItemSwitchBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The notification string is passed to the layout alongside the handler, so a toggle can
         * be tied to its setting.
         */
        fun bind(text: String, isChecked: Boolean, notification:String, handler: SwitchSelectionHandler) {
            binding.text = text
            binding.notification = notification
            binding.isChecked = isChecked
            binding.handler = handler
            binding.executePendingBindings()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(notificationsForPush: List<NotificationForPushItem>) {
        // The list reference is replaced, not copied, so the caller's list backs the adapter until
        // the next setData call.
        this.notificationsForPush = notificationsForPush
        notifyDataSetChanged()
    }
}
