/*
 * Joins the user and hashtag item callbacks into one type and adds nothing new.
 */
package com.selrovex.app.listener

interface UserAndHashTagItemActionsListener: UserItemActionsHandler, HashtagItemActionsHandler
