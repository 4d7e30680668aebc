/*
 * Immutable value holding one Boolean flag, with the value-based equals, hashCode and copy that
 * Kotlin generates for every data class.
 */
package com.selrovex.core.event

data class AcceptRejectEvent(
    val isAccept: Boolean,
)
