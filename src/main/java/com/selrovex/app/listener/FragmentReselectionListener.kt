/*
 * A no-argument callback that an implementer receives when its fragment is selected again.
 */
package com.selrovex.app.listener

interface FragmentReselectionListener {

    fun fragmentReselected()
}
