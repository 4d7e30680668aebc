/*
 * Single-method callback that hands an editor action's text over as a String.
 */
package com.selrovex.core.listener

interface OnEditorAnyActionListener {

    fun onEditorAction(text: String)
}
