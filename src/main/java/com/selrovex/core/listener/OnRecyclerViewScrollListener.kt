/*
 * Single-method callback that reports a Boolean scrolling state through onScrolling.
 */
package com.selrovex.core.listener

interface OnRecyclerViewScrollListener {

    fun onScrolling(isScrolling: Boolean)
}
