/*
 * Runs a block only when both nullable values are non-null.
 */
package com.selrovex.app.helper

fun <T1 : Any, T2 : Any> ifLet(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit) {
    if (value1 != null && value2 != null) {
        bothNotNull(value1, value2)
    }
}
