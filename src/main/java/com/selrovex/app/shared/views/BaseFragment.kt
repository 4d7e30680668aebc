/*
 * Declares BaseFragment as an empty class with no members or supertype.
 */
package com.selrovex.app.shared.views

class BaseFragment
