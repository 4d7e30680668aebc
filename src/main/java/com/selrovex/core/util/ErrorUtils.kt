/*
 * Extracts a message and per-field error lists from an HTTP 422 response body shaped as JSON with
 * "message" and "errors" keys. Any other status, a missing body, or any parse failure returns
 * whatever was read so far, with an empty string and empty map as defaults.
 */
package com.selrovex.core.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.Response
import org.json.JSONObject

object ErrorUtils {

    fun parseError(response: Response): Pair<String, Map<String, List<String>>> {
        var message = ""
        var errors = mapOf<String, List<String>>()
        try {
            if (response.code() == 422) {
                // string() consumes the body, so it cannot be read again afterwards.
                val jString = response.body()?.string() ?: return Pair(
                    message, errors)
                val json = JSONObject(jString)
                message = json.getString("message")
                val moshi = Moshi.Builder().build()
                val type = Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    List::class.java
                )
                val errorsItens = moshi.adapter<Map<String, List<String>>>(type).fromJson(json.getJSONObject("errors").toString())
                errorsItens?.let { errors = it }
            }
        } catch (e: Exception) {
            return Pair(message, errors)
        }
        return Pair(message, errors)
    }
}
