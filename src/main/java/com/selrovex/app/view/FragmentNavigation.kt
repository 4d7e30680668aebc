/*
 * Declares pushing a fragment and popping one, which returns a Boolean.
 */
package com.selrovex.app.view

import androidx.fragment.app.Fragment

interface FragmentNavigation {
        fun pushFragment(fragment: Fragment)
        fun popFragment(): Boolean
}
