/*
 * Wraps a single Boolean flag as an event value.
 */
package com.selrovex.app.other

data class ShouldLogOutEvent(
    val shouldLogOut: Boolean
)
