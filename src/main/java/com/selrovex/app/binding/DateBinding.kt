/*
 * Top-level binding adapters that write a Date into a text view as date only, as a 24-hour time
 * only, or as both.
 */
package com.selrovex.app.binding

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("onlyDate")
fun setOnlyDate(textView: AppCompatTextView, date: Date) {
    // Each call builds a new formatter. It uses the default time zone and English digits whatever
    // the device locale.
    textView.text = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
}

@BindingAdapter("onlyTime")
fun setOnlyTime(textView: AppCompatTextView, date: Date) {
    textView.text = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(date)
}

@BindingAdapter("dateAndTime")
fun setDateAndTime(textView: AppCompatTextView, date: Date) {
    textView.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date)
}
