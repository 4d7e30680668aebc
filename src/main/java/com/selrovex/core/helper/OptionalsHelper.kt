/*
 * Runs the callback with both values only when neither is null, otherwise doing nothing.
 */
package com.selrovex.core.helper

fun <T1 : Any, T2 : Any> ifLet(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit) {
    return if (value1 != null && value2 != null) bothNotNull(value1, value2)
    else {
        //otherwise doNothing
    }
}
