/*
 * Declares a marker type with no members for classes to share.
 */
package com.selrovex.core

interface PostOrHashtagOrUserOrPromotableList
