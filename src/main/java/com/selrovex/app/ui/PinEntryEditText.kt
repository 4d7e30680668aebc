package com.selrovex.app.ui

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

/**
 * Entry for a verification code of a fixed number of digits: digits only, at most [pinLength]
 * of them (the layout's android:maxLength, else 4, the length the SMS code has), centred and
 * spaced out.
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val pinLength: Int = attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", 4) ?: 4

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(pinLength))
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
    }
}
