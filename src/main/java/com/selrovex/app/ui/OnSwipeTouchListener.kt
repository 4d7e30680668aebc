/*
 * Declares OnSwipeTouchListener as an empty class with no members or supertype.
 */
package com.selrovex.app.ui

class OnSwipeTouchListener
