/*
 * Backs the comment list for one post: paged loading, sending, deleting and adding @mentions to
 * the draft text. Server calls run in viewModelScope on the IO dispatcher and report through
 * postValue, so LiveData values update later on the main thread. loadComments moves page forward
 * after each successful page and marks the end with -1, while isLoadingComments blocks overlapping
 * loads. The draft lives in newCommentText, which both sendComment and replyToUser read and
 * replace. Errors from every call go to apiResponseMessage.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.CommentRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Comment
import com.selrovex.core.extensions.isSuccessfully
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.listener.OnEditorAnyActionListener
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class CommentsViewModel: ViewModel(), KoinComponent {
    /**
     * Set by loadComments and read by sendComment, so a comment goes to whichever post was loaded
     * last; it stays 0 until the first load.
     */
    var postId: Long = 0

    private var isLoadingComments: Boolean = false
    private var page: Int = 1

    val repository = CommentRepository()
    val comments = SingleLiveEvent<List<Comment>>()
    val addComment = SingleLiveEvent<Comment>()
    val deleteComment = SingleLiveEvent<Comment>()
    val isLoading = MutableLiveData<Boolean>()
    val apiResponseMessage = SingleLiveEvent<ApiResponse<*>>()
    var newCommentText = MutableLiveData<String>()
    val loadState = MutableLiveData<ApiResponseStatus>()

    fun loadComments(post: Long, reload: Boolean = false) {
        postId = post
        // A null state before any load counts as SUCCESS, so the first call is not blocked.
        val loadingState = loadState.value ?: ApiResponseStatus.SUCCESS
        // The reset happens before the guard, so a reload that returns early still rewinds the
        // next load to page 1.
        if (reload) page = 1
        // A page of -1 means the last page was already loaded. A load still running or marked
        // LOADING also blocks new calls.
        if (page <= -1 || loadingState == ApiResponseStatus.LOADING || isLoadingComments) {
            return
        }
        // Set synchronously because the LOADING posted below is not visible through
        // loadState.value until the main thread handles it, so a quick second call would otherwise
        // pass the state check.
        isLoadingComments = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadState.postValue(ApiResponseStatus.LOADING)
                val response = repository.getComments(postId, page)

                if (response.isSuccessfully()) {
                    loadState.postValue(ApiResponseStatus.SUCCESS)
                    response.data?.let { data ->
                        comments.postValue(data.data)
                        // For currentPage 2 and lastPage 3, page becomes 3; for 3 and 3 it becomes
                        // -1 and END is posted, which blocks further loads until a reload.
                        if (data.currentPage < data.lastPage) {
                            page++
                        } else {
                            page = -1
                            loadState.postValue(ApiResponseStatus.END)
                        }
                    }
                } else {
                    loadState.postValue(ApiResponseStatus.ERROR)
                    apiResponseMessage.postValue(response)
                }

            } catch (throwable: Throwable) {
                loadState.postValue(ApiResponseStatus.ERROR)
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
            } finally {
                isLoadingComments = false
            }
        }
    }

    fun sendComment() {
        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(
                ApiHelper.generateLoginRequiredResponse()
            )
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                // Read on the IO thread; a null draft is sent as an empty string.
                val newText = newCommentText.value ?: ""
                val response = repository.sendComment(postId, newText)
                response.data?.let { comment ->
                    newCommentText.postValue("")
                    addComment.postValue(
                        comment
                    )
                }
                apiResponseMessage.postValue(response)
            } catch (throwable: Throwable) {
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    fun deleteComment(comment: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                val response = repository.deleteComment(comment)
                // A response without data posts nothing, so from this call only exceptions reach
                // apiResponseMessage.
                response.data?.let {
                    deleteComment.postValue(it)
                }
            } catch (throwable: Throwable) {
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    var listener: OnEditorAnyActionListener = object : OnEditorAnyActionListener {
        override fun onEditorAction(text: String) {
            // The text argument is ignored; sendComment takes the draft from newCommentText.
            sendComment()
        }
    }

    fun replyToUser(username: String, position: Int = 0) {
        val newText = newCommentText.value
        // The position must lie between 0 and the draft length for insert; for draft "hi",
        // position 2 and username "ann", the result is "hi @ann ".
        val editText = StringBuilder(newText ?: "").insert(position, " @$username ").toString()
        newCommentText.postValue(editText)
    }
}
