package com.selrovex.core.api

/**
 * Empty base class for promotable items.
 */
abstract class Promotable : Notifiable()
