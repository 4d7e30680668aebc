/*
 * A single no-argument callback that an implementer runs when asked to finish.
 */
package com.selrovex.app.listener

interface FinishButtonActionHandler {

    fun finish()
}
