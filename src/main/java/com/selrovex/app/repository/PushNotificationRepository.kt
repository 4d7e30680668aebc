/*
 * Sends a push-notification player ID to RadioApi unchanged, with RadioApi injected lazily from
 * Koin's root scope.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.apiServices.RadioApi
import org.koin.core.KoinComponent

class PushNotificationRepository : KoinComponent {
    private val radioApi: RadioApi by getKoin().rootScope.inject()

    suspend fun updatePushNotificationPlayerId(playerId: String) =
        radioApi.updatePushNotificationPlayerId(playerId)
}
