package com.selrovex.app.listener

import com.selrovex.core.api.User

/**
 * Accept or reject request listener
 */
interface OnAcceptOrRejectRequestListener {

    /**
     * One callback covers both outcomes: isAccept true means accept and false means reject.
     */
    fun onAcceptedOrReject(user: User, isAccept: Boolean)
}
