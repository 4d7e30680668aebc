/*
 * Abstract Notifiable subtype that declares no members of its own.
 */
package com.selrovex.app.api

abstract class Promotable() : Notifiable()
