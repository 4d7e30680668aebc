/*
 * Two post view constants, SIMPLE and DETAILED, with no attached values.
 */
package com.selrovex.core.type

enum class RvPostViewType {
    SIMPLE,
    DETAILED
}
