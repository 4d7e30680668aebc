package com.selrovex.app.listener

/**
 * To handle events on settings list
 */
interface SettingsItemSelectionListener {

    fun onSettingsItemSelected(item: String)

    /**
     * Cash-out skips onSettingsItemSelected and carries maxListenId instead of a String.
     */
    fun onCashOutSelected(maxListenId: Long)

    fun onReportBtnSelected()
}
