/*
 * Callback taking one flag that sets whether the BsPlayer is visible.
 */
package com.selrovex.app.listener

interface BsPlayerVisibilityChanger {

    fun changeBsPlayerVisibility(isVisible: Boolean)
}
