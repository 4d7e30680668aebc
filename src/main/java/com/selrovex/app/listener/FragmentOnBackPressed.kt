/*
 * Back-press hook that returns a Boolean, which the caller reads after dispatching the press.
 */
package com.selrovex.app.listener

interface FragmentOnBackPressed {

    fun onBackPressed(): Boolean
}
