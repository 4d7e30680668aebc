/*
 * Base ViewModel for post screens that sends like, save, highlight, delete and follow requests on
 * the IO dispatcher and reports the outcomes through one-shot LiveData events and a shared
 * apiResponseMessage channel. Like, save, highlight and follow first check the login flag and post
 * a login-required response instead of calling the server. Like and follow change the object
 * locally and post it at once, then replace it or roll it back when the request returns. Category
 * work uses AsyncTask with listener callbacks. The instance registers on the default EventBus when
 * built and unregisters in onCleared, so download events reach it only while it is alive.
 */
package com.selrovex.app.viewmodel

import android.os.AsyncTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovex.app.R
import com.selrovex.app.listener.LocalMediaCategoriesLoadedListener
import com.selrovex.app.listener.NewCategoryAddedListener
import com.selrovex.app.repository.PostsRepository
import com.selrovex.app.repository.UserRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.User
import com.selrovex.core.database.entity.DownloadedPostCategory
import com.selrovex.core.event.PostDownloadedEvent
import com.selrovex.core.extensions.isSuccessfully
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.helper.LocaleHelper
import com.selrovex.core.repository.DownloadedPostCategoryRepository
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FollowStatus
import com.selrovex.core.util.FilePathUtils
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.KoinComponent
import org.koin.core.inject

open class PostBaseViewModel : ViewModel(), KoinComponent {


    private val repository = PostsRepository()
    private val userRepository = UserRepository()
    /**
     * Built directly, unlike the Koin-injected categoryRepository below; getCategories uses this
     * one and addNewCategory uses the injected one.
     */
    internal val downloadedPostCategoryRepository = DownloadedPostCategoryRepository()
    /**
     * Cache that getCategories clears and refills on every load; the same list object is handed to
     * the listener, so a later reload changes what the listener holds.
     */
    internal val downloadedPostCategories = mutableListOf<DownloadedPostCategory>()

    private val categoryRepository by inject<DownloadedPostCategoryRepository>()

    private val localeHelper by inject<LocaleHelper>()

    var isLoadingPosts = false
    val updatedUser = SingleLiveEvent<User>()
    val updatedPost = SingleLiveEvent<Post>()
    val deletedPost = SingleLiveEvent<Post>()
    val addedPost = SingleLiveEvent<Post>()

    val loadState = MutableLiveData<ApiResponseStatus>()
    val apiResponseMessage = SingleLiveEvent<ApiResponse<Any>>()

    /**
     * Registering here pairs with the unregister in onCleared; postValue lets the initial SUCCESS
     * state reach observers on the main thread.
     */
    init {
        EventBus.getDefault().register(this)
        loadState.postValue(ApiResponseStatus.SUCCESS)
    }

    fun likeUnlike(post: Post) {

        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }

        // The toggle is shown before the request, so a post with isLiked false is posted as true
        // at once and flipped back to false if the request throws.
        post.isLiked = post.isLiked.not()
        updatedPost.postValue(post)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.likeUnlike(post.id)
                // The server's copy replaces the local one; null data throws inside the try and
                // lands in the catch, which reverts the toggle.
                updatedPost.postValue(response.data!!)

            } catch (e: Throwable) {
                post.isLiked = post.isLiked.not()
                updatedPost.postValue(post)
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            }
        }

    }

    fun addToMyPosts(postId: Long) {

        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.addToMyPosts(postId)

                // Only a successful response sends the saved post to addedPost.
                if (response.isSuccessfully()) {
                    addedPost.postValue(response.data!!)
                    apiResponseMessage.postValue(
                            ApiResponse(
                                    message = response.message,
                                    status = ApiResponseStatus.NOTICE
                            )
                    )
                }

                // Status is NOTICE on success, otherwise the status the server returned.
                apiResponseMessage.postValue(
                        ApiResponse(
                                message = response.message,
                                status = if (response.isSuccessfully()) ApiResponseStatus.NOTICE else response.status
                        )
                )

            } catch (e: Throwable) {
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            }
        }
    }


    fun highlightUnhighlight(postId: Long, title: String = "") {

        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The title is passed to the repository unchanged.
                val response = repository.highlightUnhighlight(postId, title)

                if (response.isSuccessfully()) {
                    apiResponseMessage.postValue(
                            ApiResponse(
                                    message = response.message,
                                    status = ApiResponseStatus.NOTICE
                            )
                    )
                    // The updated post is published only when the response carries data.
                    response.data?.let {
                        updatedPost.postValue(it)
                    }
                }

                apiResponseMessage.postValue(
                        ApiResponse(
                                message = response.message,
                                status = if (response.isSuccessfully()) ApiResponseStatus.NOTICE else response.status
                        )
                )

            } catch (e: Throwable) {
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            }
        }
    }

    fun addNewCategory(name: String, categoryAddedListener: NewCategoryAddedListener) {
        // Runs on the AsyncTask background executor, so the listener is called on that thread, and
        // only when the lookup by name finds the row.
        AsyncTask.execute {

            categoryRepository.addCategory(name)
            val category = categoryRepository.findCategoryByName(name)

            if (category != null) {
                categoryAddedListener.categoryWasAdded(category)
            }
        }

    }

    fun deletePost(postId: Long) {

        // Unlike the other actions, this one does not check the login flag first.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.deletePost(postId)
                // Null data throws and is reported through apiResponseMessage, so deletedPost
                // stays silent.
                deletedPost.postValue(response.data!!)
            } catch (e: Throwable) {
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            }
        }
    }

    fun getCategories(localMediaCategoriesLoadedListener: LocalMediaCategoriesLoadedListener) {

        AsyncTask.execute {
            // Ensures the default category exists; the first category is shown as "uncategorized"
            downloadedPostCategoryRepository.addCategory("___")
            // The read is launched only after addCategory returns on the AsyncTask thread, so the
            // list includes that category.
            viewModelScope.launch(Dispatchers.IO) {

                try {
                    val allCategories = downloadedPostCategoryRepository.getCategories()
                    // Only the first category's name in the in-memory list is replaced with the
                    // localized "uncategorized" label.
                    allCategories.firstOrNull()?.name = localeHelper.getString(R.string.uncategorized)

                    downloadedPostCategories.clear()
                    downloadedPostCategories.addAll(allCategories)
                    // The listener is called on an IO thread; any exception is caught and dropped,
                    // and then the listener is not called.
                    localMediaCategoriesLoadedListener.localMediaCategoriesLoaded(
                            downloadedPostCategories
                    )
                } catch (ex: Throwable) {
                }
            }
        }
    }


    open fun followUnfollow(user: User) {

        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }

        // A repeat call while a request is in flight returns here, so rapid taps send only one
        // request.
        if (user.followStatus == FollowStatus.LOADING) return

        // Setting LOADING and posting it lets the UI show progress before the network call.
        user.followStatus = FollowStatus.LOADING
        updatedUser.postValue(user)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = userRepository.followUnFollow(user.id)
                if (response.isSuccessfully()) {
                    // The server's user, with its new follow status, replaces the local one; a
                    // non-success response marks the local user ERROR instead.
                    updatedUser.postValue(response.data!!)
                } else {
                    user.followStatus = FollowStatus.ERROR
                    updatedUser.postValue(user)
                }
            } catch (e: Throwable) {
                // Unlike the non-success branch, a thrown error also shows a message before
                // marking the user ERROR.
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
                user.followStatus = FollowStatus.ERROR
                updatedUser.postValue(user)
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Without this the default EventBus would keep a reference to the cleared ViewModel and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread; the post is marked local and downloadable before observers get
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostDownloadedEvent(event: PostDownloadedEvent) {

        val post = event.post
        post.isLocal = true
        post.isDownloadable = true

        // For music posts the playable path becomes musicFolder plus originalFilename, so an
        // originalFilename of "song.mp3" is appended directly to musicFolder.
        if (post.postable is PostTypeMusic) {
            (post.postable as PostTypeMusic).filename =
                    FilePathUtils.musicFolder + (post.postable as PostTypeMusic).originalFilename
        }

        updatedPost.postValue(post)
    }
}
