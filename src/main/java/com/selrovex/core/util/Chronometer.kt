/*
 * Counts elapsed seconds on a background coroutine and posts each total to seconds; start replaces
 * any running loop but keeps the count, while reset stops it and posts zero.
 */
package com.selrovex.core.util

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class Chronometer {

    private var counter = 0L
    private var job: Job? = null
    val seconds = MutableLiveData<Long>()

    fun start(): Unit {
        job?.cancel()
        job = null
        job = CoroutineScope(Dispatchers.IO).launch {
            repeat(Int.MAX_VALUE){
                delay(1000L)
                synchronized(this@Chronometer) {
                    // Checked under the lock reset also holds, so a tick racing reset posts
                    // nothing after zero.
                    if (isActive) {
                        counter++
                        seconds.postValue(counter)
                    }
                }
            }
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }

    fun reset(){
        synchronized(this) {
            cancel()
            counter = 0L
            seconds.postValue(counter)
        }
    }
}
