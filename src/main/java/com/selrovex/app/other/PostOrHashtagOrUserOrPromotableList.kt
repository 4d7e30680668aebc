/*
 * Marker interface with no members, which SimpleTitle implements.
 */
package com.selrovex.app.other

interface PostOrHashtagOrUserOrPromotableList
