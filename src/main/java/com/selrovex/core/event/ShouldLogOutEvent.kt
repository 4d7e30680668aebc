/*
 * Holds one Boolean flag in an immutable data class with value-based equality.
 */
package com.selrovex.core.event

data class ShouldLogOutEvent(
    val shouldLogOut: Boolean,
)
