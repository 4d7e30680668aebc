/*
 * Receives the text response to a prompt together with whether it was confirmed.
 */
package com.selrovex.app.listener

interface PromptQuestionListener {

    fun onPromptResponseChoosed(response: String, isConfirmed: Boolean)
}
