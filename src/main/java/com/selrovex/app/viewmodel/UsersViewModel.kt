/*
 * Loads lists of users page by page from four sources and pushes each page and result to observers
 * through LiveData and single-use events. The sources are a listing at url, a search, the phone's
 * contacts matched against registered accounts, and follow requests. All four share one page
 * counter and the isLoadingUsers flag: page starts at 1 and grows after each successful page. It
 * is set to -1 once the last page arrives, which makes later loads return early until a reload
 * sets it back to 1. Follow, block and send-post actions change the given User in place, post it
 * to updatedUser, then post the server's copy or mark or revert it on failure. Network calls run
 * on Dispatchers.IO in viewModelScope and publish with postValue.
 */
package com.selrovex.app.viewmodel

import android.content.ContentResolver
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovex.app.repository.PostsRepository
import com.selrovex.app.repository.SearchRepository
import com.selrovex.app.repository.UserRepository
import com.selrovex.app.repository.setting.ContactsRepository
import com.selrovex.core.Contact
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.User
import com.selrovex.core.api.model.FollowRequest
import com.selrovex.core.extensions.isSuccessfully
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FollowStatus
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.SingleLiveEvent

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

/**
 * As a Parcelable it writes only a marker int, and reading that back builds a fresh, empty view
 * model, so no loaded users, page or contacts survive parceling.
 */
class UsersViewModel : ViewModel(), KoinComponent, Parcelable {

    private val repository: UserRepository = UserRepository()
    private val searchRepository: SearchRepository = SearchRepository()
    private val contactsRepository: ContactsRepository = ContactsRepository()
    private val postRepository: PostsRepository = PostsRepository()

    val users = SingleLiveEvent<List<User>>()
    val updatedUser = SingleLiveEvent<User>()
    val apiResponseMessage = SingleLiveEvent<ApiResponse<*>>()
    val apiResponseMessageForBulkFollowUnfollow = SingleLiveEvent<ApiResponse<*>>()

    private var jobSearch: Job? = null

    /**
     * Guards against overlapping page loads; loaders set it before or at the start of a request
     * and clear it in their finally blocks.
     */
    private var isLoadingUsers = false
    /**
     * Next page to request; -1 means the current list is exhausted. It is shared by every loader,
     * so only a reload resets it when the caller switches source.
     */
    private var page = 1
    /**
     * Phone contacts are read once and cached here; later calls page through this list instead of
     * reading the contacts again.
     */
    private val contacts = mutableListOf<Contact>()
    /**
     * Set when a contact slice matched no registered users, so the chained next-slice load runs
     * even though isLoadingUsers is still true.
     */
    private var forceLoadContacts = false
    /**
     * Endpoint handed to repository.getUsers by loadUsers.
     */
    var url = ""

    /**
     * Carries LOADING, SUCCESS, ERROR or END; fakeFollowUnfollow and bulkFollowUnfollow read it
     * and do nothing while it is LOADING.
     */
    val loadState = MutableLiveData<ApiResponseStatus>()

    /**
     * Filled from the meta map of a users page when it has the key followRequests.
     */
    private val _followRequest = MutableLiveData<FollowRequest>()
    val followRequest: LiveData<FollowRequest> get() = _followRequest

    private val _followRequestAcceptOrReject = MutableLiveData<Boolean>()
    val followRequestAcceptOrReject: LiveData<Boolean> get() = _followRequestAcceptOrReject


    /**
     * isLoadingUsers is set on the calling thread before the coroutine starts, so a second call
     * made before the first finishes returns at once.
     */
    fun loadUsers(reload: Boolean = false, searchTerm: String = "") {
        if (reload) page = 1

        if (page <= -1 || isLoadingUsers) {
            return
        }
        isLoadingUsers = true

        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadState.postValue(ApiResponseStatus.LOADING)
                val response = repository.getUsers(url, searchTerm, page)
                // handleResponse posts the page and decides whether page advances or ends at -1.
                handleResponse(response)
            } catch (e: Throwable) {
                loadState.postValue(ApiResponseStatus.ERROR)
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            } finally {
                isLoadingUsers = false
            }
        }
    }

    /**
     * Unlike loadUsers it does not wait for a running load: it cancels the previous search job, so
     * only the latest term's results are posted.
     */
    fun search(searchTerm: String, reload: Boolean = false) {
        if (reload) page = 1
        if (page <= -1) return

        jobSearch?.cancel()
        jobSearch = viewModelScope.launch(Dispatchers.IO) {
            try {
                loadState.postValue(ApiResponseStatus.LOADING)
                isLoadingUsers = true
                val response = searchRepository.searchForUsers(searchTerm, page)
                handleResponse(response)
            } catch (e: CancellationException) {
                // cancelled searches report no error
            } catch (e: Throwable) {
                loadState.postValue(ApiResponseStatus.ERROR)
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            } finally {
                isLoadingUsers = false
            }
        }
    }

    /**
     * A new HandlerThread is started for each call, so the contact read runs off the calling
     * thread; the thread quits safely after this single task.
     */
    fun getRegisteredContacts(contentResolver: ContentResolver, reload: Boolean = false) {
        val handlerThread = HandlerThread("handlerThread")
        handlerThread.start()
        val handler = Handler((handlerThread).looper)
        handler.post {
            loadRegisteredContactsResult(contentResolver, reload)
            handlerThread.quitSafely()
        }
    }

    private fun loadRegisteredContactsResult(contentResolver: ContentResolver, reload: Boolean = false) {
        if (reload) {
            page = 1
        }

        // Contacts are read only once; a reload resets page but reuses the cached list.
        if (contacts.isEmpty()) {
            val result = contactsRepository.getPhoneContactList(contentResolver)
            contacts.addAll(result)
        }

        // contacts are checked in pages of 100
        val count = 100
        val startIndex = (page - 1) * count
        // Pages cover [startIndex, endIndex). With 250 contacts, page 1 gives 0..100, page 2 gives
        // 100..200 and page 3 gives 200..250.
        val endIndex = if (startIndex + count < contacts.size) startIndex + count else contacts.size

        // With no contacts, or a start index at or past the end, END is posted and no request is
        // made.
        if (contacts.isNotEmpty() && startIndex < endIndex) {

            // forceLoadContacts lets the chained call from an empty slice through, because that
            // call comes before the current coroutine's finally has cleared isLoadingUsers.
            if (page <= -1 || (isLoadingUsers && !forceLoadContacts)) {
                return
            }
            forceLoadContacts = false

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    loadState.postValue(ApiResponseStatus.LOADING)
                    isLoadingUsers = true
                    // Only this page's slice of contacts is sent to be matched against registered
                    // accounts.
                    val response = contactsRepository.getRegisteredContacts(contacts.subList(startIndex, endIndex))
                    if (response.isSuccessfully()) {
                        // After the last slice, page becomes -1. With 250 contacts, the page 3
                        // slice ends at 250, so END is posted and later calls return early.
                        page++
                        if (endIndex == contacts.size) {
                            loadState.postValue(ApiResponseStatus.END)
                            page = -1
                        }
                        response.data?.let {
                            users.postValue(it)
                            // An empty match list still gets posted, then the next slice is
                            // fetched at once, so contacts keep being checked until some match or
                            // the list ends.
                            if (it.isEmpty()) {
                                forceLoadContacts = true
                                getRegisteredContacts(contentResolver)
                            }
                        }
                    } else {
                        apiResponseMessage.postValue(response)
                    }
                } catch (ex: Throwable) {
                    // A failed contact lookup ends the list: END is posted along with a SUCCESS
                    // response that has an empty message, rather than an error response.
                    isLoadingUsers = false
                    loadState.postValue(ApiResponseStatus.END)
                    apiResponseMessage.postValue(ApiResponse(null, "", ApiResponseStatus.SUCCESS))
                } finally {
                    isLoadingUsers = false
                }
            }
        } else {
            loadState.postValue(ApiResponseStatus.END)
        }
    }

    /**
     * Shared by loadUsers, search and fetchFollowRequests. With currentPage 2 of lastPage 3, page
     * becomes 3; with 3 of 3, page becomes -1 and END is posted. When data is null, page stays the
     * same, so the same page is requested next time.
     */
    private fun handleResponse(response: ApiResponseWithMeta<Pagination<User>, FollowRequest>) {
        isLoadingUsers = false
        loadState.postValue(ApiResponseStatus.SUCCESS)
        val data = response.data
        if (data != null) {
            response.meta?.let {
                if (it.containsKey("followRequests")) {
                    _followRequest.postValue(it["followRequests"])
                }
            }
            users.postValue(data.data)
            if (data.currentPage < data.lastPage) {
                page++
            } else {
                page = -1
                loadState.postValue(ApiResponseStatus.END)
            }
        }
    }

    /**
     * A user already in LOADING is ignored, which stops repeated taps from sending duplicate
     * requests while one is pending.
     */
    fun followUnfollow(user: User) {
        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }
        if (user.followStatus == FollowStatus.LOADING) return
        user.followStatus = FollowStatus.LOADING
        updatedUser.postValue(user)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.followUnFollow(user.id)
                if (response.isSuccessfully()) {
                    // A successful response without data makes the !! throw, which lands in the
                    // catch and marks the user ERROR.
                    updatedUser.postValue(response.data!!)
                } else {
                    apiResponseMessage.postValue(response)
                    user.followStatus = FollowStatus.ERROR
                    updatedUser.postValue(user)
                }
            } catch (ex: Throwable) {
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(ex))
                user.followStatus = FollowStatus.ERROR
                updatedUser.postValue(user)
            }
        }
    }

    /**
     * Only flips FOLLOWING and NOT_FOLLOWING locally and reposts, with no request sent; any other
     * status, such as ERROR, becomes FOLLOWING.
     */
    fun fakeFollowUnfollow(user: User){
        val loadState = loadState.value ?: ApiResponseStatus.SUCCESS
        if (loadState == ApiResponseStatus.LOADING) return
        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }
        user.followStatus = if (user.followStatus == FollowStatus.FOLLOWING) FollowStatus.NOT_FOLLOWING else FollowStatus.FOLLOWING
        updatedUser.postValue(user)
    }

    /**
     * Results go to their own event, so observers see bulk outcomes apart from single-user
     * messages; no User objects are changed here.
     */
    fun bulkFollowUnfollow(userIds: List<Long>) {
        val loadState = loadState.value ?: ApiResponseStatus.SUCCESS
        if (loadState == ApiResponseStatus.LOADING) return
        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessageForBulkFollowUnfollow.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.bulkFollowUnFollow(userIds)
                apiResponseMessageForBulkFollowUnfollow.postValue(response)
            } catch (ex: Throwable) {
                apiResponseMessageForBulkFollowUnfollow.postValue(ApiHelper.generateApiResponseFromThrowable(ex))
            }
        }
    }

    fun blockUnblock(user: User) {
        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }
        // The block state flips before the request. It flips back and the user is reposted if the
        // call throws or answers with a non-success status.
        user.isBlocked = !user.isBlocked
        updatedUser.postValue(user)
        viewModelScope.launch(Dispatchers.IO) {
        }
        // Each revert flips isBlocked again on the same object, which restores the value it had
        // before this call.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.blockUnblock(user.id)
                if (response.isSuccessfully()) {
                    updatedUser.postValue(response.data!!)
                } else {
                    apiResponseMessage.postValue(response)
                    user.isBlocked = !user.isBlocked
                    updatedUser.postValue(user)
                }
            } catch (ex: Throwable) {
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(ex))
                user.isBlocked = !user.isBlocked
                updatedUser.postValue(user)
            }
        }
    }

    // post actions
    fun sendPost(postId: Long, user: User) {
        // followStatus is reused as the send state for this recipient: LOADING blocks repeat
        // sends, then it becomes SENT or ERROR.
        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }
        if (user.followStatus == FollowStatus.LOADING) return
        user.followStatus = FollowStatus.LOADING
        updatedUser.postValue(user)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = postRepository.sendPost(postId, user.id)
                user.followStatus = if (response.isSuccessfully()) FollowStatus.SENT else FollowStatus.ERROR
                updatedUser.postValue(user)
                // A success is shown as a NOTICE with the server's message; a failure keeps the
                // server's status.
                apiResponseMessage.postValue(ApiResponse<Any>(
                    message = response.message,
                    status = if (response.isSuccessfully()) ApiResponseStatus.NOTICE else response.status
                ))
            } catch (ex: Throwable) {
                user.followStatus = FollowStatus.ERROR
                updatedUser.postValue(user)
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(ex))
            }
        }
    }

/**
 * Uses the same page counter and loading guard as loadUsers, so switching here from another list
 * needs reload = true to start at page 1.
 */
fun fetchFollowRequests(reload: Boolean = false, searchTerm: String = "") {
    if (reload) page = 1
    if (page <= -1 || isLoadingUsers) return
    isLoadingUsers = true

    viewModelScope.launch(Dispatchers.IO) {
        try {
            loadState.postValue(ApiResponseStatus.LOADING)
            val response = repository.getFollowRequests(searchTerm, page)
            handleResponse(response)
        } catch (e: Throwable) {
            loadState.postValue(ApiResponseStatus.ERROR)
            apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
        } finally {
            isLoadingUsers = false
        }
    }
}

    /**
     * Posts isAccepted whenever the call returns without throwing; the response body is not read,
     * so observers learn only which action finished.
     */
    fun followRequestAcceptOrReject(followId: Long, isAccepted: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.followRequestAcceptOrReject(followId, isAccepted)

                    _followRequestAcceptOrReject.postValue(isAccepted)

            } catch (e: Throwable) {
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            }
        }
    }


    // Parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the marker 1 is written; createFromParcel checks it for being nonzero.
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<UsersViewModel> {
        override fun createFromParcel(parcel: Parcel): UsersViewModel? {
            // A nonzero marker gives a new, empty view model; a 0 gives null.
            return if (parcel.readInt() != 0)
                UsersViewModel()
            else null
        }

        override fun newArray(i: Int): Array<UsersViewModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsersViewModel> = Creator()
    }
}
