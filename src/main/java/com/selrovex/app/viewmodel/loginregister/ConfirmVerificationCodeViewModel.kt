/*
 * Drives the code-confirmation screen: it sends the entered code with the stored mobile to the
 * repository, and lets the user ask for a new code once a countdown ends. Both requests run on the
 * IO dispatcher and report through postValue, with isLoading set true before each call and false
 * after it. startTimer must be called for the shared timerTime to tick down once a second.
 * requestVerificationCode refuses to run while timerTime is above zero, and after a successful
 * call it sets timerTime back to 60 so the same timer task counts down again. The Timer is
 * cancelled in onCleared.
 */
package com.selrovex.app.viewmodel.loginregister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.loginregister.ConfirmVerificationCodeRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.util.SingleLiveEvent
import com.selrovex.core.util.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class ConfirmVerificationCodeViewModel : ViewModel() {

    var mobile = ""
    var code = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>()
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val resendApiResponse = MutableLiveData<ApiResponse<Any>>()

    private val repository = ConfirmVerificationCodeRepository()

    /**
     * Seconds left before a resend is allowed; the timer task decrements it and
     * requestVerificationCode reads and resets it.
     */
    private var timerTime = 60L
    @Volatile
    private var resendInProgress = false
    private val timer by lazy { Timer() }
    var timerString = MutableLiveData<String>()

    fun confirmVerificationCode() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                apiResponse.postValue(repository.confirmVerificationCode(mobile, code.value ?: ""))
            } catch (ex: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(ex))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    fun requestVerificationCode() {
        // resending is only allowed once the countdown has run out
        if (timerTime > 0 || resendInProgress)
            return
        resendInProgress = true

        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                resendApiResponse.postValue(repository.requestVerificationCode(mobile, false, "android"))
                // Only reached if the request did not throw; the running timer task then counts
                // down from 60 again.
                timerTime = 60
            } catch (ex: Throwable) {
                resendApiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(ex))
            } finally {
                // Cleared in finally so a failed request does not block later resends.
                resendInProgress = false
                isLoading.postValue(false)
            }
        }
    }

    fun startTimer(resendString: String) {

        timerString.postValue(TextUtils.formatDuration(timerTime))

        timer.schedule(object : TimerTask() {
            override fun run() {
                if (timerTime > 0) {
                    timerTime--
                    if (timerTime <= 0L) {
                        timerString.postValue(resendString)
                    } else {
                        timerString.postValue(TextUtils.formatDuration(timerTime))
                    }
                }
            }
        }, 1, 1000)
    }

    override fun onCleared() {
        super.onCleared()
        try {
            timer.cancel()
        } catch (_: IllegalStateException) {
            //just ignore
        }
    }
}
