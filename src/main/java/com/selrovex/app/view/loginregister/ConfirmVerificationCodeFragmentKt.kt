package com.selrovex.app.view.loginregister

/**
 * Argument keys written by newInstance and read back in onCreateView.
 */
private const val IS_RESET_ACCOUNT = "isResetAccount"
private const val MOBILE = "mobile"
