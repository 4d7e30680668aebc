// Stand-in for the AppMetrica analytics SDK (not served by Maven Central): accepts activation and
// records nothing.
package com.yandex.metrica

import android.app.Application
import android.content.Context

object YandexMetrica {
    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) = Unit

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) = Unit
}
