/*
 * Holds the radio screen's state as LiveData and fills it from RadioRepository in coroutines on
 * viewModelScope's IO dispatcher. loadStations publishes the station list.
 * getStationNowPlayingInfo publishes the current track and starts a main-thread countdown from its
 * remaining seconds. getScrolledStationPlayingInfoById publishes only the song text for a station
 * the user scrolled to. When the countdown ends, it fetches the now-playing info again for
 * currentStation, so the track info refreshes each time a track runs out. All three fetches skip
 * while loadState is LOADING, and any thrown error sets ERROR and posts a response built from the
 * throwable.
 */
package com.selrovex.app.viewmodel.media

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.RadioRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.RadioStation
import com.selrovex.core.api.model.CurrentPlayingRadio
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent
import com.selrovex.core.util.TextUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RadioViewModel : ViewModel() {
    val repository = RadioRepository()
    val radioStations = SingleLiveEvent<List<RadioStation>?>()
    val currentStation = MutableLiveData<RadioStation?>()
    val scroledStation = MutableLiveData<RadioStation>()
    val loadState = MutableLiveData<ApiResponseStatus>()
    val currentPlayingRadioInfo = MutableLiveData<CurrentPlayingRadio?>()
    val remainingTime = MutableLiveData<String?>()
    val apiResponseMessage = SingleLiveEvent<ApiResponse<*>>()
    val selectedItemId = SingleLiveEvent<Long>()
    /**
     * At most one countdown is kept here: calculateRemainingTime cancels the previous one before
     * replacing it, and onCleared cancels it.
     */
    var counter: CountDownTimer? = null
    /**
     * While true, calculateRemainingTime returns before creating a countdown, so the
     * remaining-time text stops updating.
     */
    var pause: Boolean = false
    var scrolledMusicName = MutableLiveData<String?>()
    private var timer: Timer? = null
    var currentMusicId = ""


    init {
        currentStation.value?.let {
            getScrolledStationPlayingInfoById(it.id)

        }
    }

    /**
     * Resets the selected item to 0, then loads stations unless a load is already running; a null
     * loadState counts as SUCCESS, so the first call goes ahead.
     */
    fun loadStations() {
        selectedItemId.postValue(0)
        val currentLoadState = loadState.value ?: ApiResponseStatus.SUCCESS
        when (currentLoadState) {
            ApiResponseStatus.LOADING -> return
            else -> {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        loadState.postValue(ApiResponseStatus.LOADING)
                        val responseMap = repository.getStations()

                        val data = responseMap.data
                        if (data != null) {
                            radioStations.postValue(data)
                        }
                        // END is posted even when data is null, so observers leave the loading
                        // state without receiving a new list.
                        loadState.postValue(ApiResponseStatus.END)
                    } catch (throwable: Throwable) {
                        loadState.postValue(ApiResponseStatus.ERROR)
                        apiResponseMessage.postValue(
                            ApiHelper.generateApiResponseFromThrowable(
                                throwable
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Never sets LOADING itself, so the guard only makes it wait on loadStations; the countdown's
     * onFinish calls it again for the current station.
     */
    fun getStationNowPlayingInfo(radioId: Long) {
        val currentLoadState = loadState.value ?: ApiResponseStatus.SUCCESS
        when (currentLoadState) {
            ApiResponseStatus.LOADING -> return
            else -> {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        Log.i("myvuscilogcheck","im the effect 2")
                        val responseMap = repository.getCurrentStationInfo(radioId)

                        val data = responseMap.data
                        if (data != null) {
                            currentPlayingRadioInfo.postValue(data)
                            // remaining is in seconds and CountDownTimer takes milliseconds, so a
                            // remaining value of 95 becomes 95000.
                            calculateRemainingTime(
                                data.remaining * 1000
                            )
                        }
                    } catch (throwable: Throwable) {
                        loadState.postValue(ApiResponseStatus.ERROR)
                        apiResponseMessage.postValue(
                            ApiHelper.generateApiResponseFromThrowable(
                                throwable
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the same request as getStationNowPlayingInfo but publishes only the song text to
     * scrolledMusicName, leaving currentPlayingRadioInfo and the countdown untouched.
     */
    fun getScrolledStationPlayingInfoById(radioId: Long) {
        val currentLoadState = loadState.value ?: ApiResponseStatus.SUCCESS
        when (currentLoadState) {
            ApiResponseStatus.LOADING -> return
            else -> {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        Log.i("myvuscilogcheck","im the effect 1 ")
                        val responseMap = repository.getCurrentStationInfo(radioId)

                        val data = responseMap.data
                        if (data != null) {
                            scrolledMusicName.postValue(data.song.text)
                        }
                    } catch (throwable: Throwable) {
                        loadState.postValue(ApiResponseStatus.ERROR)
                        apiResponseMessage.postValue(
                            ApiHelper.generateApiResponseFromThrowable(
                                throwable
                            )
                        )
                    }
                }
            }
        }
    }

    private fun calculateRemainingTime(remaining: Int) {
        if (pause) return
        Log.i("Logger", "TOP " + remaining)
        // The countdown timer has to be created on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            counter?.cancel()
            counter = null
            // Ticks every 1000 ms; because the timer is created on the main thread, onTick and
            // onFinish run there, which is why remainingTime is set with value rather than
            // postValue.
            counter = object : CountDownTimer(remaining.toLong(), 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds, rounded down by integer division, so 94600 ms gives 94.
                    val duration = millisUntilFinished / 1000
                    Log.i("Logger", "onTick " + duration)
                    remainingTime.value = TextUtils.formatDuration(duration)
                }

                override fun onFinish() {
                    Log.i("myvuscilogcheck","im the cause 3 ")
                    // Does nothing if no station is current; otherwise the new fetch starts the
                    // next countdown.
                    currentStation.value?.let {
                        getStationNowPlayingInfo(it.id)
                    }

                }
            }
            counter?.start()
        }
    }


    fun periodicCurrentStationInfo() {
        // Fires at once and then every 10 seconds on the Timer's own background thread. A new view
        // starts it again, so the earlier Timer is cancelled first.
        timer?.cancel()
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
              Log.i("myvuscilogcheck","im the cause 1 ")


            }
        }, 0, 10000)
    }

    /**
     * Neither the Timer nor the countdown belongs to viewModelScope, so both are cancelled here to
     * stop them running after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        counter?.cancel()
    }

}
