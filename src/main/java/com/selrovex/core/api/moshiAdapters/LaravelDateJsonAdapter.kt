/*
 * Converts between JSON strings and Date values with one fixed pattern, "yyyy-MM-dd HH:mm:ss", in
 * the English locale. Both directions build a new formatter on each call.
 */
package com.selrovex.core.api.moshiAdapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LaravelDateJsonAdapter : JsonAdapter<Date?>() {
    @Synchronized
    override fun fromJson(reader: JsonReader): Date? {
        // Moshi's nextString throws if the next token is not a string, so a JSON null is rejected
        // rather than read as null.
        val json = reader.nextString()

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return simpleDateFormat.parse(json)
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) {
            // A null Date is written as an empty string, not as JSON null.
            writer.value("")
        } else {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = simpleDateFormat.format(value)
            writer.value(date)
        }
    }

}
