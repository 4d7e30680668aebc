/*
 * A single no-argument callback that a caller invokes to request a retry.
 */
package com.selrovex.app.listener

interface Retryable {

    fun retry()
}
