/*
 * Callback taking one flag that sets whether the Bnv part is visible.
 */
package com.selrovex.app.listener

interface BnvVisibilityChanger {

    fun changeBnvVisibility(isVisible: Boolean)
}
