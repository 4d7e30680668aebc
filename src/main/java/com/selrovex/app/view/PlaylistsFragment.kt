package com.selrovex.app.view

/**
 * Key name "userId"; everything that writes or reads this value must use this constant.
 */
private const val USER_ID = "userId"
