/*
 * Submits a content report to SettingApi, identifying the reported item by its type and ID and
 * adding a free-text description, with no local checks.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.apiServices.SettingApi
import com.selrovex.core.type.ReportableType
import org.koin.core.KoinComponent

class ReportContentRepository : KoinComponent {
    private val settingApi: SettingApi by getKoin().rootScope.inject()

    suspend fun reportContent(reportableType: ReportableType, reportableId: Long, description: String) =
        settingApi.reportContent(reportableType, reportableId, description)
}
