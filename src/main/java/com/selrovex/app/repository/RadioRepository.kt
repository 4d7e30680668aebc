/*
 * Fetches the radio station list, or one station's now-playing info by its ID, through direct
 * calls to RadioApi.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.apiServices.RadioApi
import org.koin.core.KoinComponent

class RadioRepository : KoinComponent {
    private val radioApi: RadioApi by getKoin().rootScope.inject()

    suspend fun getStations() = radioApi.getRadioStations()

    suspend fun getCurrentStationInfo(radioId: Long) = radioApi.getStationNowPlayingInfo(radioId)
}
