package com.selrovex.app.listener

/**
 * List Scrolling Listener
 */
interface OnScrollingListener {

    /**
     * Both states come through one flag; false means scrolling is not happening.
     */
    fun onScrolling(isScrolling: Boolean)
}
