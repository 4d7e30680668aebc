package com.selrovex.app.listener

/**
 * To handle switches selection.
 */
interface SwitchSelectionHandler {

    /**
     * Switches are identified only by their title string, so titles must stay distinct.
     */
    fun switchStatusChanged(itemTitle: String, isChecked: Boolean)
}
