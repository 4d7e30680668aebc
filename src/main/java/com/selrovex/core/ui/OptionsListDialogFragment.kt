/*
 * Shows a bottom sheet listing option menu items and reports the chosen item to a listener.
 * newInstance puts the items and an optional target into the fragment arguments, and onViewCreated
 * reads them back, forces the sheet expanded and hands them to a RecyclerView adapter. Each row's
 * data binding gets the item, the listener, the target and an OptionListDialogHandler. A row click
 * runs clickOnItem, which ignores headers, decides what to pass on and dismisses the sheet. The
 * listener comes from newInstance or setItemSelectionHandler, or else from the parent fragment or
 * host context at attach time.
 */
package com.selrovex.core.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.R
import com.selrovex.core.databinding.FragmentItemListDialogItemBinding
import com.selrovex.core.type.OptionMenuType

private const val ITEMS = "items"

private const val TARGET_ITEM = "targetItem"

class OptionsListDialogFragment : BottomSheetDialogFragment() {
    /**
     * inputItems stays an empty list unless the menu holds INPUT items.
     */
    interface OptionItemSelectionListener {
        fun onItemClicked(
            item: OptionMenuItem,
            targetItem: Parcelable?,
            inputItems: List<OptionMenuItem> = listOf()
        )
    }

    /**
     * Inner, so it reads the fragment's current items and mListener at click time rather than
     * copies.
     */
    inner class OptionListDialogHandler {
        /**
         * Passes either the input items (with a null targetItem) or the targetItem to the listener
         */
        fun clickOnItem(item: String, targetItem: Parcelable?) {
            // Rows are matched by title, so when two items share a title the first one is always
            // reported.
            val selectedItem = items.firstOrNull {
                it.title == item
            }

            // A header click is swallowed: no callback and the sheet stays open.
            if (selectedItem?.type == OptionMenuType.HEADER) {
                return
            }

            // Without a listener a click does nothing and the sheet stays open.
            if (mListener != null) {
                // When any item is INPUT, the target is replaced by null and all INPUT items are
                // sent in list order, e.g. [HEADER, INPUT a, INPUT b, ITEM] sends [a, b].
                if (items.any { it.type == OptionMenuType.INPUT }) {
                    // The clicked title must match an item, since selectedItem is unwrapped with
                    // !!.
                    mListener?.onItemClicked(selectedItem!!, null, items.filter { it.type == OptionMenuType.INPUT })
                } else {
                    mListener?.onItemClicked(selectedItem!!, targetItem)
                }
                // Dismisses only after the listener has run.
                dismiss()
            }
        }
    }

    /**
     * Kept only on the instance, not in the arguments, so after recreation it is found again in
     * onAttach.
     */
    private var mListener: OptionItemSelectionListener? = null
    private lateinit var items: ArrayList<OptionMenuItem>
    private var targetItem: Parcelable? = null
    private var inputText = ""

    companion object {

        /**
         * You **HAVE** to create a new instance of OptionsListDialogFragment by calling this method.
         *
         * @param items: is the list of menu items as an ArrayList of OptionMenuItem data class
         * @param targetItem: it is the menu target item which serves you as a reference for the selected item menu
         * after clicking. It can be null any time
         * @param optionItemSelectionListener: listener notified when an item is clicked
         */
        fun newInstance(
            items: ArrayList<OptionMenuItem>,
            targetItem: Parcelable? = null,
            optionItemSelectionListener: OptionItemSelectionListener? = null,
        ): OptionsListDialogFragment {
            val fragment = OptionsListDialogFragment()
            // Set straight on the instance; only the items and target go into the Bundle and
            // survive recreation.
            fragment.mListener = optionItemSelectionListener
            val args = Bundle()
            args.putParcelableArrayList(ITEMS, items)
            args.putParcelable(TARGET_ITEM, targetItem)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_item_list_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs when the dialog is shown, after the view exists, so the sheet opens fully rather
        // than at its peek height.
        dialog?.setOnShowListener {
            //force the dialog to expand
            val bottomSheetDialog = dialog as BottomSheetDialog
            val behavior = bottomSheetDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Missing arguments give an empty list, so the lateinit items is always set before the
        // adapter or a click uses it.
        items = arguments?.getParcelableArrayList(ITEMS) ?: arrayListOf()
        targetItem = arguments?.getParcelable(TARGET_ITEM)
        // Set the layout manager and the adapter
        with(requireView().findViewById<RecyclerView>(R.id.list)) {
            layoutManager = LinearLayoutManager(this@OptionsListDialogFragment.context)
            // The adapter shares the same list instance as the fragment's items.
            adapter = ItemAdapter(items, OptionListDialogHandler())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        // A listener already given through newInstance or setItemSelectionHandler takes priority.
        if (mListener != null) {
            return
        }
        // The parent fragment is tried first, then the host context; whichever is used must
        // implement the interface or the cast throws.
        mListener = parentFragment as OptionItemSelectionListener?
            ?: context as OptionItemSelectionListener
    }

    override fun onDetach() {
        // Cleared so a later attach resolves the listener again.
        mListener = null
        super.onDetach()
    }

    fun setItemSelectionHandler(handler: OptionItemSelectionListener) {
        mListener = handler
    }

    private inner class ItemAdapter(
        private val items: ArrayList<OptionMenuItem>,
        private val optionListDialogHandler: OptionListDialogHandler
    ) : RecyclerView.Adapter<OptionMenuItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionMenuItemViewHolder {
            return OptionMenuItemViewHolder(
                FragmentItemListDialogItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: OptionMenuItemViewHolder, position: Int) {
            val item = items[position]

            // Picks rounded backgrounds so items form groups: a separated item gets its own shape,
            // the first is a top, the last is a bottom, and an item just before a separated one
            // closes its group. For [A, B, C separated, D]: A top, B bottom, C separated, D
            // bottom.
            val bg = if (item.isSecondary) {
                if (item.isSeparated) {
                    R.drawable.option_item_separated_secondary_bg
                } else if (position == 0) {
                    R.drawable.option_item_top_secondary_bg
                } else if (position == items.size - 1) {
                    R.drawable.option_item_bottom_secondary_bg
                } else {
                    if (position + 1 < items.size && items[position + 1].isSeparated) {
                        R.drawable.option_item_bottom_secondary_bg
                    } else {
                        R.drawable.option_item_middle_secondary_bg
                    }
                }
            } else {
                if (item.isSeparated) {
                    R.drawable.option_item_separated_bg
                } else if (position == 0) {
                    R.drawable.option_item_top_bg
                } else if (position == items.size - 1) {
                    R.drawable.option_item_bottom_bg
                } else {
                    if (position + 1 < items.size && items[position + 1].isSeparated) {
                        R.drawable.option_item_bottom_bg
                    } else {
                        R.drawable.option_item_middle_bg
                    }
                }
            }

            // A color of 0 means unset; writing into the item keeps the secondary color for later
            // binds of the same object.
            if (item.isSecondary && item.color == 0) {
                item.color = ContextCompat.getColor(context!!, R.color.colorTvSecondary)
            }

            holder.bind(items[position], mListener, targetItem, bg, optionListDialogHandler)

        }

    }

    private inner class OptionMenuItemViewHolder(private val binding: FragmentItemListDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: OptionMenuItem,
            selectionListener: OptionItemSelectionListener?,
            targetItem: Parcelable?,
            bg: Int,
            optionListDialogHandler: OptionListDialogHandler
        ) {
            binding.item = item
            binding.selectionListener = selectionListener
            binding.targetItem = targetItem
            binding.rlOptionItemRoot.setBackgroundResource(bg)
            binding.optionListDialogHandler = optionListDialogHandler


            // Unset color falls back by type: ITEM uses the text color, any other type the
            // secondary color, applied to both titles and the icon tint.
            if (item.color == 0) {
                val color =
                    ContextCompat.getColor(
                        context!!,
                        if (item.type == OptionMenuType.ITEM) {
                            R.color.colorTvText
                        } else {
                            R.color.colorTvSecondary
                        }
                    )
                binding.tvTitleWithIcon.setTextColor(color)
                binding.tvTitle.setTextColor(color)
                binding.ivIcon.setColorFilter(color)
            } else {
                binding.tvTitleWithIcon.setTextColor(item.color)
                binding.tvTitle.setTextColor(item.color)
                binding.ivIcon.setColorFilter(item.color)
            }

            // Applies the bindings now instead of on the next frame, so a recycled row never shows
            // the previous item's values.
            binding.executePendingBindings()
        }

    }


}
