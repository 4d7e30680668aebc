/*
 * Lets Moshi read and write Uri values as JSON strings, parsing with Uri.parse and writing
 * toString, with a null value written as JSON null.
 */
package com.selrovex.core.util

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UriAdapter : JsonAdapter<Uri>() {

    override fun fromJson(reader: JsonReader): Uri {
        return Uri.parse(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: Uri?) {
        writer.value(value?.toString())
    }

    override fun toString(): String = "JsonAdapter(Uri)"

    companion object {
        /**
         * Matches only a declared type of exactly Uri. Returning null lets Moshi try its other
         * factories.
         */
        val FACTORY = JsonAdapter.Factory { type, _, _ ->
            if (type == Uri::class.java) UriAdapter() else null
        }
    }
}
