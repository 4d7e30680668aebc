/*
 * Manages downloaded music grouped into categories, reading and changing it through two
 * Koin-injected repositories. Most work runs on the shared App.executor, so methods return at once
 * and results arrive through LiveData. loadCategories builds the category list with a cover image
 * path for each, and getLocalMusics fills the posts of the given categories. Deletes, moves and
 * reorders are sent to the repositories on the same executor.
 */
package com.selrovex.app.viewmodel.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.App
import com.selrovex.app.R
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.database.entity.DownloadedPostCategory
import com.selrovex.core.repository.DownloadedPostCategoryRepository
import com.selrovex.core.repository.LocalMediaRepository
import com.selrovex.core.util.FilePathUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.File

class LocalMediaViewModel : ViewModel(), KoinComponent {

    private val mediaRepository: LocalMediaRepository by inject()
    private val categoryRepository: DownloadedPostCategoryRepository by inject()

    val posts = MutableLiveData<List<DownloadedPostCategory>>()
    /**
     * Stays null until loadCategories runs, and each call swaps in a new LiveData, so observers
     * must subscribe again after every call.
     */
    var categories: MutableLiveData<List<DownloadedPostCategory>>? = null

    private val executor = App.executor

    /**
     * Locks the given list while clearing the posts held by each category, then fetches the music
     * on the executor and posts it to posts without waiting.
     */
    fun getLocalMusics(categories: List<DownloadedPostCategory>) =
        synchronized(categories) {
            categories.forEach { it.posts.clear() }

            executor.execute {
                posts.postValue(mediaRepository.getMusics(categories))
            }
        }

    fun loadCategories() {
        categories = MutableLiveData()

        executor.execute {
            // The fixed-name category is added on the executor before the coroutine is launched,
            // so that call has returned before the categories are read.
            categoryRepository.addCategory("___")

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val data = categoryRepository.getCategories()
                    data.forEach {
                        // For a category named "Rock" this checks musicFolder + "Rock.jpg"; if the
                        // file exists its URI path is used, otherwise the drawable resource id as
                        // a string.
                        val file = File(FilePathUtils.musicFolder + it.name + ".jpg")
                        if (file.exists()) {
                            val relativePath = file.toURI().path
                            it.imagePath = relativePath
                        } else {
                            it.imagePath = R.drawable.ic_local_media_category.toString()
                        }
                    }

                    categories?.postValue(data)

                } catch (ex: Throwable) {
                    // Errors are ignored; categories stay unchanged
                }
            }
        }
    }

    fun addNewCategory(name: String) = executor.execute {
        categoryRepository.addCategory(name)
    }

    fun deleteMusic(post: Post) = executor.execute {
        mediaRepository.deleteMusic(post)
    }

    fun deleteCategory(category: DownloadedPostCategory) = executor.execute {
        // The cover image path is built the same way loadCategories builds it, so the image file
        // is removed along with the category.
        val file = File(FilePathUtils.musicFolder + category.name + ".jpg")

        if (file.exists())
            file.delete()

        mediaRepository.deleteCategory(category)
    }

    fun changeCategory(targetCategoryName: String, itemName: String) = executor.execute {
        mediaRepository.changeCategory(targetCategoryName, itemName)
    }

    fun changePosition(post: Post, newPosition: Int) {
        // Only music posts carry the originalFilename that the repository uses to find the item,
        // so any other post type is ignored.
        if (post.postable !is PostTypeMusic)
            return

        executor.execute {
            mediaRepository.changePosition(
                (post.postable as PostTypeMusic).originalFilename,
                newPosition
            )
        }
    }
}
