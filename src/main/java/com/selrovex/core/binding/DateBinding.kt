/*
 * Three binding adapters write a Date into a text view using fixed English-locale patterns: date
 * only, 24-hour time only, or both. Each adapter builds its formatter per call and formats in the
 * device's default time zone.
 */
package com.selrovex.core.binding

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("onlyDate")
fun setOnlyDate(textView: AppCompatTextView, date: Date) {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    textView.text = simpleDateFormat.format(date)
}

@BindingAdapter("onlyTime")
fun setOnlyTime(textView: AppCompatTextView, date: Date) {
    val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    textView.text = simpleDateFormat.format(date)
}

@BindingAdapter("dateAndTime")
fun setDateAndTime(textView: AppCompatTextView, date: Date) {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    textView.text = simpleDateFormat.format(date)
}
