/*
 * Receives a single flag saying whether the question was confirmed.
 */
package com.selrovex.app.listener

/**
 * Confirmation response listener
 */
interface ConfirmationQuestionListener {

    fun onConfirmationResponseChoosed(isConfirmed: Boolean)
}
