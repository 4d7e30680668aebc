/*
 * Shows a blocking update screen built from the UpdateInfo passed in the arguments. It sets the
 * message text and, for each download link, reveals the button tagged with that link's index.
 * Tapping that button opens the link with a view intent. Destroying the fragment also finishes its
 * host activity.
 */
package com.selrovex.app.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentUpdateRequiredBinding
import com.selrovex.core.api.UpdateInfo

class ForceUpdateFragment : Fragment() {

    private lateinit var binding: FragmentUpdateRequiredBinding
    /**
     * Null when the arguments hold no UpdateInfo; every use below is null-safe.
     */
    private var updateInfo: UpdateInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateInfo = arguments?.getParcelable(UPDATE_INFO_KEY)
        // An empty list, a null list or a null first entry falls through to
        // null, which toString() turns into the text "null".
        Toast.makeText(requireContext(), updateInfo?.downloadLinks?.firstOrNull()?.storeName.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateRequiredBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each store button in the layout is tagged with the index of its download link
        updateInfo?.downloadLinks?.forEachIndexed { index, downloadLink ->
            view.findViewWithTag<Button>(
                index.toString()
            )?.apply {
                // findViewWithTag returns null when no button has the tag, so links past the
                // buttons in the layout are skipped. For example, link 0 fills and shows the
                // button tagged "0".
                text = downloadLink?.storeName
                visibility = View.VISIBLE

                setOnClickListener {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(downloadLink?.link)
                    ).run {
                        // The link opens in a new task as a new document, with multiple tasks
                        // allowed and no history entry kept.
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        startActivity(this)
                    }
                }
            }
        }

        // Uses the built-in update text when the server gives no message.
        binding.txtUpdateMsg.text =
            updateInfo?.updateMessage ?: requireContext().getString(R.string.txt_update_required)
    }

    override fun onDestroy() {
        // Leaving this screen closes the whole activity; finish is called before the fragment's
        // own teardown.
        requireActivity().finish()
        super.onDestroy()
    }

    companion object {
        private const val UPDATE_INFO_KEY = "UPDATE_INFO"

        fun newInstance(updateInfo: UpdateInfo) = ForceUpdateFragment().apply {
            arguments = bundleOf(UPDATE_INFO_KEY to updateInfo)
        }
    }
}
