/*
 * After Moshi parses a RadioStation, the station is returned as the same object with its post
 * field filled by RadioHelper.
 */
package com.selrovex.core.api.moshiAdapters

import com.selrovex.core.api.RadioStation
import com.selrovex.core.helper.RadioHelper
import com.squareup.moshi.FromJson
import org.koin.core.KoinComponent

class RadioStationAdapter : KoinComponent {

    @FromJson
    fun fromJson(station: RadioStation): RadioStation {
        // attach a playable post built from the station
        station.post = RadioHelper.buildRadioPost(station)
        return station
    }
}
