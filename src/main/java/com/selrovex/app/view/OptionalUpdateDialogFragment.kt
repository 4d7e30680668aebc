/*
 * A dialog offering an optional app update. It reads an UpdateInfo from its arguments and shows
 * the update message, or a default text. Each download link is put on a layout button whose tag is
 * the link's index, and a tap opens that link in a new task. Its width is first set to match the
 * parent in onStart, then narrowed to 65% of the display in onResume.
 */
package com.selrovex.app.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentUpdateOptionalBinding
import com.selrovex.core.api.UpdateInfo

/**
 * Fragment used as a dialogFragment which asks if the client wants to update
 * Or just continue using current version
 */
class OptionalUpdateDialogFragment : DialogFragment() {

    private lateinit var binding : FragmentUpdateOptionalBinding

    private var updateInfo : UpdateInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so a dialog recreated by the system gets the same info from its
        // arguments.
        updateInfo = arguments?.getParcelable(UPDATE_INFO_KEY)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so the layout's own rounded or padded background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //Makes background transparent
        binding = FragmentUpdateOptionalBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Link i is put on the Button tagged "i": the first link on tag "0", the second on "1". A
        // link with no matching button is skipped, and buttons without a link keep their layout
        // visibility.
        updateInfo?.downloadLinks?.run {
            forEachIndexed { index, downloadLink ->
                val btnTag = view.findViewWithTag<Button>(index.toString())
                btnTag?.run {
                   text = downloadLink.storeName
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(downloadLink.link)
                        )
                        // Opens the store page in a separate task and document with no history
                        // entry, so it does not stack onto this app's task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        startActivity(intent)
                    }
                }
            }

        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.txtUpdateMsg.text = updateInfo?.updateMessage ?:
            requireContext().getString(R.string.optionalUpdateMessage)
    }

    /**
     * A first layout pass at full width. onResume runs after this and overrides the width.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onResume() {
        super.onResume()
        dialog!!.run {
            val win = window

            val size = Point()
            val display = win?.windowManager?.defaultDisplay
            display?.getSize(size)

            val width = size.x

            // 65% of the display width: on a 1080 px wide screen the dialog is 702 px wide, with
            // wrapped height.
            win?.setLayout((width * 0.65).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            win?.setGravity(Gravity.CENTER)
        }

    }

    companion object {
        private const val UPDATE_INFO_KEY = "UPDATE_INFO"
       /**
        * The update info goes into the arguments, which onCreate reads back.
        */
       fun newInstance(updateInfo: UpdateInfo):OptionalUpdateDialogFragment = OptionalUpdateDialogFragment()
           .apply {
               arguments = bundleOf(
                   UPDATE_INFO_KEY to updateInfo
               )
           }
    }

}
