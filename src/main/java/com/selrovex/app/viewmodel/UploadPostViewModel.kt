/*
 * Backs a post-upload screen. It builds multipart form parts from a picked audio file, a picked
 * image with an optional microphone recording, the caption, the lyrics, a file id returned by an
 * earlier URL upload and a podcast category, then sends them through UploadPostRepository. Network
 * work runs on the IO dispatcher and reports back only through LiveData and SingleLiveEvent
 * fields, using postValue so background threads can set them. uploadFromUrl must finish before
 * uploadPost for its file id to be sent, because uploadPost reads fileUploadedFromUrl.value. Voice
 * recording is a toggle in startStopVoiceRecording, which owns a MediaRecorder and a one-second
 * Timer whose ticks feed recorderTimer.
 */
package com.selrovex.app.viewmodel

import android.content.ContentResolver
import android.media.MediaRecorder
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.UploadPostRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.FileUploadedFromUrl
import com.selrovex.core.api.PodcastCategory
import com.selrovex.core.api.ProgressRequestBody
import com.selrovex.core.api.UploadPodcastInfo
import com.selrovex.core.extensions.getFilename
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FileForUploadType
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.SingleLiveEvent
import java.io.File
import java.io.FileInputStream
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody

class UploadPostViewModel : ViewModel() {
    var fileUri: Uri? = null
    var imagePath: String? = null
    var musicPath: String? = null
    var caption = ""
    var lyrics = ""
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()
    var fileForUploadType = SingleLiveEvent<FileForUploadType>()
    var uploadPercentage = SingleLiveEvent<Int>()
    var musicUrl: String = ""
    var fileUploadedFromUrl = MutableLiveData<FileUploadedFromUrl>()
    /**
     * The setter treats the assigned value as a directory and stores the recording path inside it,
     * so assigning "/cache" stores "/cache/recording.mp3". Recording, upload and deletion all use
     * this stored path.
     */
    var voiceRecordingFilename = ""
        set(value) {
            field = value + "/recording.mp3"
        }
    /**
     * Plain flag that the timer thread and the upload coroutine read and write. isRecordingLive is
     * its observable copy, posted after each toggle.
     */
    var isRecording = false
    val isUploadingPlayableFile = MutableLiveData<Boolean>()
    /**
     * Non-null only between a successful start and the next stop or failure, and released on both
     * paths.
     */
    private var mediaRecorder: MediaRecorder? = null
    val recorderTimer = SingleLiveEvent<Long>()
    val isRecordingLive = SingleLiveEvent<Boolean>()
    private var mediaTimer: Timer? = null
    private val repository = UploadPostRepository()
    /**
     * Starts at SUCCESS, so no loading state shows before loadUploadPodcastInfo runs.
     */
    val podcastCategoriesLoadState = MutableLiveData(ApiResponseStatus.SUCCESS)
    val podcastCategoriesApiResponse = SingleLiveEvent<ApiResponse<Any>>()
    var uploadPodcastInfo = MutableLiveData<UploadPodcastInfo>()
    var isPodcast = MutableLiveData<Boolean>()
    var selectedPodcastCategory = MutableLiveData<PodcastCategory>()
    var showIsPodcastSwitch = MutableLiveData<Boolean>()

    fun uploadPost(contentResolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                var musicMultipartBody: MultipartBody.Part? = null
                var imageMultipartBody: MultipartBody.Part? = null
                // For a music post a file path wins over a content Uri. If both are null no music
                // part is built, and the upload still goes ahead with the other parts.
                if (fileForUploadType.value == FileForUploadType.MUSIC) {
                    if (musicPath != null) {
                        val file = File(musicPath!!)
                        val fileInputStream = FileInputStream(file)
                        val requestBody = ProgressRequestBody(
                            fileInputStream,
                            MediaType.parse("audio/mp3")!!
                        )
                        musicMultipartBody = MultipartBody.Part.createFormData(
                            "music",
                            URLEncoder.encode(file.name, "UTF-8"),
                            requestBody
                        )
                        updateProgress(requestBody)
                    } else if (fileUri != null) {
                        // The resolver's stream is cast to FileInputStream. Any other stream type,
                        // or a null stream, throws here and ends up in the catch below as an error
                        // response.
                        val fileInputStream =
                            contentResolver.openInputStream(fileUri!!) as FileInputStream
                        val requestBody = ProgressRequestBody(
                            fileInputStream,
                            MediaType.parse("audio/mp3")!!
                        )
                        musicMultipartBody = MultipartBody.Part.createFormData(
                            "music",
                            URLEncoder.encode(fileUri?.getFilename() ?: "music.mp3", "UTF-8"),
                            requestBody
                        )
                        updateProgress(requestBody)
                    }
                }
                if (fileForUploadType.value == FileForUploadType.IMAGE) {
                    val voiceRecordingFile = File(voiceRecordingFilename)
                    // An active recording is stopped first, so the recorder finishes the file
                    // before the code checks that it exists and reads it for upload.
                    if (isRecording) {
                        startStopVoiceRecording()
                    }
                    // imagePath must be set for image posts. If it is null, this throws, and the
                    // catch reports it through apiResponse.
                    val file = File(imagePath!!)
                    val fileInputStream = FileInputStream(file)
                    val imageRequestBody = ProgressRequestBody(
                        fileInputStream,
                        MediaType.parse("image/jpeg")!!
                    )
                    imageMultipartBody = MultipartBody.Part.createFormData(
                        "image",
                        URLEncoder.encode(file.name, "UTF-8"),
                        imageRequestBody
                    )
                    // A recorded voice note is sent as the post's music part
                    if (voiceRecordingFile.exists()) {
                        val voiceRecordingFileInputStream = FileInputStream(voiceRecordingFile)
                        val requestBody = ProgressRequestBody(
                            voiceRecordingFileInputStream,
                            MediaType.parse("audio/mp3")!!
                        )
                        musicMultipartBody = MultipartBody.Part.createFormData(
                            "music",
                            URLEncoder.encode(voiceRecordingFile.name, "UTF-8"),
                            requestBody
                        )
                        // Only one body reports progress: the voice note's when one exists,
                        // otherwise the image's.
                        updateProgress(requestBody)
                    } else {
                        updateProgress(imageRequestBody)
                    }
                }

                val captionMultipartBody = MultipartBody.Part.createFormData("caption", caption)
                var fileIdMultipartBody: MultipartBody.Part? = null
                if (fileUploadedFromUrl.value != null) {
                    // The id falls back to 0 when the stored record has none, so the part is still
                    // sent whenever a URL upload has succeeded.
                    val fileId = fileUploadedFromUrl.value?.id ?: 0
                    fileIdMultipartBody = MultipartBody.Part.createFormData("url_uploaded_file_id", fileId.toString())
                }
                val lyricsMultipartBody = MultipartBody.Part.createFormData("lyrics", lyrics)
                // The category is only sent when the post is a podcast or the switch is hidden
                val podcastCategoryMultipartBody = MultipartBody.Part.createFormData(
                    "podcast_category",
                    if (!(showIsPodcastSwitch.value == true && isPodcast.value == true) && showIsPodcastSwitch.value != false) 0L.toString()
                    else (selectedPodcastCategory.value?.id ?: 0).toString()
                )

                val response = repository.uploadPost(
                    musicMultipartBody,
                    imageMultipartBody,
                    captionMultipartBody,
                    lyricsMultipartBody,
                    fileIdMultipartBody,
                    podcastCategoryMultipartBody
                )
                // Only the message and status reach observers. Any response data is dropped.
                apiResponse.postValue(ApiResponse(message = response.message, status = response.status))
            } catch (t: Throwable) {
                // Any failure, including the file, cast and null errors above, becomes an error
                // ApiResponse instead of crashing the coroutine.
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(t))
            } finally {
                // Runs on success and failure alike, so the loading indicator always clears.
                isLoading.postValue(false)
            }
        }
    }

    fun uploadFromUrl() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                val response = repository.uploadFromUrl(musicUrl)
                // The returned record is stored so that the next uploadPost sends it as
                // url_uploaded_file_id.
                if (response.data != null) {
                    fileUploadedFromUrl.postValue(response.data!!)
                }
                // On success the status is always NOTICE, carrying the first API message, whether
                // or not data came back.
                apiResponse.postValue(
                    ApiResponse(
                        message = ApiHelper.getFirstApiMessage(response),
                        status = ApiResponseStatus.NOTICE
                    )
                )
            } catch (t: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(t))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    fun loadUploadPodcastInfo() {
        // Logged-out users send no request, and the load state keeps its previous value.
        if (SharedPrefHelper.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    podcastCategoriesLoadState.postValue(ApiResponseStatus.LOADING)
                    val response = repository.getUploadPodcastInfo()
                    if (response.data != null) {
                        uploadPodcastInfo.postValue(response.data!!)
                    }
                    podcastCategoriesLoadState.postValue(ApiResponseStatus.SUCCESS)
                } catch (t: Throwable) {
                    // The error details are posted before the state flips to ERROR, so observers
                    // reacting to ERROR can find them.
                    podcastCategoriesApiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(t))
                    podcastCategoriesLoadState.postValue(ApiResponseStatus.ERROR)
                }
            }
        }
    }

    fun startStopVoiceRecording() {
        if (isRecording) {
            isRecording = false
            mediaTimer?.cancel()
            stopVoiceRecording()
        } else {
            // The counter starts at 1, and after a one-second delay the timer adds one each
            // second, so it counts seconds of recording.
            recorderTimer.postValue(1)
            isRecording = true
            mediaTimer = Timer()
            mediaTimer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        if (isRecording) {
                            recorderTimer.postValue((recorderTimer.value ?: 0L) + 1)
                            // Once the count passes 3600, the timer task calls back into this
                            // toggle. The toggle stops recording and cancels this timer from the
                            // timer's own thread.
                            if ((recorderTimer.value ?: 0L) > 3600)
                                startStopVoiceRecording()
                        }
                    }
                },
                1000,
                1000
            )
            startVoiceRecording()
        }
        // Posted after both branches, so a failed start is reported as false, because
        // startVoiceRecording resets isRecording when it fails.
        isRecordingLive.postValue(isRecording)
    }

    private fun startVoiceRecording() {
        mediaRecorder = MediaRecorder()
        // MediaRecorder needs this order: audio source, then output format, then output file and
        // encoder, with prepare before start. Calling them out of order throws
        // IllegalStateException.
        mediaRecorder?.run {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(voiceRecordingFilename)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(1411200)
            setAudioSamplingRate(44100)
            // Error and info events are ignored. Failures are caught only around prepare and
            // start.
            setOnErrorListener { _, _, _ -> }
            setOnInfoListener { _, _, _ -> }

            try {
                prepare()
                start()
            } catch (e: Exception) {
                e.printStackTrace()
                release()
                mediaRecorder = null
                isRecording = false
                mediaTimer?.cancel()
                recorderTimer.postValue(0L)
            }
        }

    }

    private fun stopVoiceRecording() {
        // Posted before stopping, to mark that a recording now exists to play or upload.
        isUploadingPlayableFile.postValue(true)
        mediaRecorder?.run {
            try {
                // stop() throws when nothing valid was captured, for example when it is called
                // right after start. The exception is dropped so that release still runs.
                stop()
            } catch (e: Exception) {
            }
            release()
        }
        mediaRecorder = null
    }

    /**
     * Stops any active recording before deleting, so the recorder is no longer writing the file.
     * Then it resets the counter and both recording flags.
     */
    fun deleteRecordedVoice() {
        isUploadingPlayableFile.postValue(false)
        val voiceRecordingFile = File(voiceRecordingFilename)
        if (isRecording)
            startStopVoiceRecording()
        if (voiceRecordingFile.exists())
            voiceRecordingFile.delete()
        recorderTimer.postValue(0L)
        isRecording = false
        isRecordingLive.postValue(isRecording)
    }

    /**
     * Collects progress in its own CoroutineScope rather than viewModelScope, so onCleared does
     * not cancel it. It ends when the progress channel closes, and each value is rounded up to a
     * whole percent, so 42.3 posts 43.
     */
    private fun updateProgress(progressRequestBody: ProgressRequestBody): Job =
        CoroutineScope(Dispatchers.IO).launch {
            val channel = progressRequestBody.progressChannel.openSubscription()
            try {
                for (percentage in channel) {
                    uploadPercentage.postValue(ceil(percentage.toFloat()).toInt())
                }
            } finally {
                // Cancelling in finally releases the subscription whether the loop ends normally
                // or the job is cancelled.
                channel.cancel()
            }
        }

    /**
     * Stops the timer and releases any active recorder, so the microphone is not held after the
     * ViewModel is cleared. stopVoiceRecording tolerates a null recorder.
     */
    override fun onCleared() {
        super.onCleared()
        mediaTimer?.cancel()
        stopVoiceRecording()
    }
}
