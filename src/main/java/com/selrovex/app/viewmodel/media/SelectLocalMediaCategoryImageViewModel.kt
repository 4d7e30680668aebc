/*
 * Copies a picked image file into the music folder as a category's .jpg file and reports the
 * outcome through imageChanged.
 */
package com.selrovex.app.viewmodel.media

import androidx.lifecycle.ViewModel
import com.selrovex.core.util.FilePathUtils
import com.selrovex.core.util.SingleLiveEvent
import java.io.File

class SelectLocalMediaCategoryImageViewModel : ViewModel() {


    var image = SingleLiveEvent<String?>()
    var imageChanged = SingleLiveEvent<Boolean?>()

    /**
     * With no image picked, it reports true without copying; a failed copy reports false. The
     * target path is musicFolder + categoryName + ".jpg".
     */
    fun updateCategoryImage(categoryName: String) {
        if (image.value == null) {
            imageChanged.postValue(true)
            return
        }
        try {
            FilePathUtils.copy(
                File(image.value ?: ""),
                File(FilePathUtils.musicFolder + categoryName + ".jpg")
            )

            imageChanged.postValue(true)

        } catch (e: Exception) {
            imageChanged.postValue(false)

        }

    }

    override fun onCleared() {
        super.onCleared()

    }
}
