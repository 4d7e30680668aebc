/*
 * Swipe and move callbacks; both default to doing nothing.
 */
package com.selrovex.app.view.adapter.helper

interface RvItemTouchListener{
    fun onSwiped(position: Int, direction: Int) {}
    fun onItemMove(oldPosition: Int, newPosition: Int) {}
}
