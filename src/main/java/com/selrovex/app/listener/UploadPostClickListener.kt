package com.selrovex.app.listener

/**
 * Need to show upload post options.
 */
interface UploadPostClickListener {

    /**
     * It takes no arguments, so the implementer decides which options to show.
     */
    fun showUploadPostOptions()
}
