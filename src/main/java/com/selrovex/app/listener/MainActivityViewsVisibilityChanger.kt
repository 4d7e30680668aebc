/*
 * Combines both visibility callbacks and adds helpers that hide or show the two together, Bnv
 * first.
 */
package com.selrovex.app.listener

interface MainActivityViewsVisibilityChanger: BnvVisibilityChanger, BsPlayerVisibilityChanger {

    fun hideAll() {
        changeBnvVisibility(false)
        changeBsPlayerVisibility(false)
    }

    fun showAll() {
        changeBnvVisibility(true)
        changeBsPlayerVisibility(true)
    }
}
