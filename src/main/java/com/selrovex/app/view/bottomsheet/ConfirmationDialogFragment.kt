package com.selrovex.app.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentConfirmationDialogBinding
import com.selrovex.app.listener.ConfirmationQuestionListener

private const val TITLE = "title"
private const val QUESTION = "question"
private const val POSITIVE = "positive"
private const val NEGATIVE = "negative"

class ConfirmationDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            title: String,
            question: String,
            questionListener: ConfirmationQuestionListener,
            positiveText: String? = null,
            negativeText: String? = null
        ) =
            ConfirmationDialogFragment().apply {
                // The listener lives only in this field, not in the arguments, so a fragment the
                // system recreates from its arguments gets a null listener, and its opener shows
                // a new one in its place.
                this.confirmationQuestionListener = questionListener
                
                // Preparazione parametri 
                val bundle = Bundle().apply {
                    putString(TITLE, title)
                    putString(QUESTION, question)
                    // Null button texts are stored as null and later read back as empty strings.
                    putString(POSITIVE, positiveText)
                    putString(NEGATIVE, negativeText)
                }
                // Impostazione parametri
                this.arguments = bundle
            }
    }

    private lateinit var binding: FragmentConfirmationDialogBinding
    private var confirmationQuestionListener: ConfirmationQuestionListener? = null

    // Inflate del layout e assegnazione al binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_dialog, container, false)
        return binding.root
    }

    // Impostazione variabili e listener al binding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to an empty string when the arguments or the key are missing, so the layout
        // never receives null.
        binding.title = arguments?.getString(TITLE) ?: ""
        binding.question = arguments?.getString(QUESTION) ?: ""
        binding.positive = arguments?.getString(POSITIVE) ?: ""
        binding.negative = arguments?.getString(NEGATIVE) ?: ""

        binding.listener = this.confirmationQuestionListener

    }


}
