// Stand-in for the AppMetrica analytics SDK (not served by Maven Central): holds the API key the
// app configures; nothing is sent anywhere.
package com.yandex.metrica

class YandexMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
