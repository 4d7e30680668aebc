/*
 * Shows a bottom sheet with a title and a hint taken from its arguments, and gives the layout a
 * question listener. newInstance puts the title and hint into the arguments Bundle, which the
 * fragment framework keeps across recreation. The listener is only held in a field, so it is null
 * after recreation.
 */
package com.selrovex.app.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentPromptDialogBinding
import com.selrovex.app.listener.PromptQuestionListener

/**
 * These argument keys are shared by newInstance, which writes them, and onViewCreated, which reads
 * them.
 */
private const val TITLE = "title"

private const val HINT = "hint"

class PromptDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(title: String, hint: String, questionListener: PromptQuestionListener): PromptDialogFragment {
            val fragment = PromptDialogFragment()
            fragment.listener = questionListener
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(HINT, hint)
            fragment.arguments = args
            return fragment
        }
    }

    private var listener: PromptQuestionListener? = null
    private lateinit var binding: FragmentPromptDialogBinding

    /* Override Methods */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prompt_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // A missing argument or a missing Bundle falls back to an empty string, so the binding
            // never receives null text.
            title = arguments?.getString(TITLE) ?: ""
            hint = arguments?.getString(HINT) ?: ""
            // When the fragment was not built through newInstance, the binding receives a null
            // listener.
            setListener(listener)
        }
    }

}
