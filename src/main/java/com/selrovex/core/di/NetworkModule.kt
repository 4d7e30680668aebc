/*
 * Builds the Koin module that gives the app one Moshi instance, one OkHttpClient and ten Retrofit
 * service singletons built from those two. Every call from every service goes through a single
 * interceptor. It adds a language query parameter and the device, version and token headers. It
 * rewrites 422 validation failures into 200 responses carrying an error ApiResponse, and it posts
 * ShouldLogOutEvent on a 401. Moshi decodes the polymorphic API models by the type field each one
 * carries, with custom adapters for posts, radio stations, notifications, Uri and Date.
 */
package com.selrovex.core.di

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.selrovex.core.api.AdminNotification
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Comment
import com.selrovex.core.api.Follow
import com.selrovex.core.api.Like
import com.selrovex.core.api.Notifiable
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeIMAGE
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PostTypeVideo
import com.selrovex.core.api.Postable
import com.selrovex.core.api.Promotable
import com.selrovex.core.api.PromotedPlaylist
import com.selrovex.core.api.RadioStation
import com.selrovex.core.api.SentPost
import com.selrovex.core.api.User
import com.selrovex.core.api.apiServices.CheckForUpdateApi
import com.selrovex.core.api.apiServices.CommentApi
import com.selrovex.core.api.apiServices.LoginRegisterApi
import com.selrovex.core.api.apiServices.PayPerPlayApi
import com.selrovex.core.api.apiServices.PlayedTimeApi
import com.selrovex.core.api.apiServices.PostApi
import com.selrovex.core.api.apiServices.RadioApi
import com.selrovex.core.api.apiServices.SearchApi
import com.selrovex.core.api.apiServices.SettingApi
import com.selrovex.core.api.apiServices.UserApi
import com.selrovex.core.api.moshiAdapters.LaravelDateJsonAdapter
import com.selrovex.core.api.moshiAdapters.NotificationAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.selrovex.core.api.moshiAdapters.PostAdapter
import com.selrovex.core.api.moshiAdapters.RadioStationAdapter
import com.selrovex.core.event.ShouldLogOutEvent
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.ErrorUtils
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.UriAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Values for the platform header, chosen by getPlatform from the package name.
 */
private const val android_platform =  "android"
private const val android_tv_platform =  "android-tv"
private const val android_watch_platform =  "android-watch"
private const val android_car_platform =  "android-car"

/**
 * Koin resolves each get() by type, so every service below shares the same OkHttpClient and Moshi,
 * and each single is built the first time something asks for it.
 */
val networkModule = module {

    single { provideMoshi() }
    // androidContext() only works if Koin was started with an Android context; otherwise resolving
    // the client fails.
    single { createOkHttpClient(androidContext()) }

    single {
        createWebService<LoginRegisterApi>(get(), get())
    }

    single {
        createWebService<SettingApi>(get(), get())
    }

    single {
        createWebService<UserApi>(get(), get())
    }

    single {
        createWebService<CommentApi>(get(), get())
    }

    single {
        createWebService<PostApi>(get(), get())
    }

    single {
        createWebService<SearchApi>(get(), get())
    }

    single {
        createWebService<RadioApi>(get(), get())
    }

    single {
        createWebService<PayPerPlayApi>(get(), get())
    }

    single {
        createWebService<CheckForUpdateApi>(get(), get())
    }

    single {
        createWebService<PlayedTimeApi>(get(), get())
    }
}

/**
 * The base URL is read once, when Koin first resolves each `single` service, so logging in or out
 * later does not switch an already created service between the guest and member endpoints.
 * SharedPrefHelper.setLoginInfo therefore rebuilds this module, and holders that outlive a login
 * look their service up on each use.
 */
inline fun <reified T> createWebService(client: OkHttpClient, moshi: Moshi): T {


    // Guests are served from a separate endpoint. The JVM property "selrovex.api" points the app
    // at another server, such as the stand-in backend of the tests.
    val api = System.getProperty("selrovex.api", "https://api.streamhub.example/api/")
    // Retrofit needs a base URL ending in a slash, so any override must end in one too; for
    // example an override of X/ gives X/ for members and X/guest/ for guests.
    val baseUrl = if (SharedPrefHelper.isLoggedIn()) api else api + "guest/"


    val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .build()
    // T::class.java only compiles because T is reified, which is why this function has to be
    // inline.
    return retrofit.create(T::class.java)
}

private fun createOkHttpClient(context: Context): OkHttpClient {


    return OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                // The locale and token are read from SharedPrefHelper on every request, so changes
                // to them take effect without rebuilding the client.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val url = chain.request().url().newBuilder()
                            .addQueryParameter("lang", SharedPrefHelper.getLocale().locale).build()
                    // header() replaces any header of the same name that a service method set, so
                    // these five values always win.
                    var response = chain.proceed(chain.request().newBuilder()
                            .url(url)
                            .header("X-Requested-With", "XMLHttpRequest")
                            .header("platform", getPlatform(context))
                            .header("version", getVersionCode(context))
                            .header("device-id", getUniqueDeviceId(context))
                            .header("Authorization", "Bearer ${SharedPrefHelper.getToken()}")
                            .build())

                    // The 422 check runs before the 401 check, and a rewritten response carries
                    // code 200, so the two branches never both apply.
                    if (response.code() == 422) {
                        response = handleError422(response)
                    }
                    // The 401 response is still returned to the caller unchanged; the event only
                    // signals that a logout should happen.
                    if (response.code() == 401) {
                        EventBus.getDefault().post(ShouldLogOutEvent(true))
                    }

                    return response
                }

            })

            .readTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(20, TimeUnit.SECONDS).build()
}







@SuppressLint("HardwareIds")
fun getUniqueDeviceId(context: Context): String {
    // On Android 8 and later this ID is scoped per signing key and user, so it stays the same
    // across reinstalls of the same app but not across apps.
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}


// Rewrites a validation error response into a regular ApiResponse with code 200
private fun handleError422(response: Response): Response {
    // The message and field errors come from the 422 response and are re-encoded into a new body
    // that keeps the original content type.
    val (message, errorMessages) = ErrorUtils.parseError(response)

    return response
            .newBuilder()
            .body(
                ResponseBody.create(
                    response.body()!!.contentType(),
                    Moshi.Builder().build().adapter<ApiResponse<Any>>(
                        Types.newParameterizedType(
                            ApiResponse::class.java,
                            Any::class.java
                        )
                    ).toJson(
                        ApiResponse(
                            status = ApiResponseStatus.ERROR,
                            message = message,
                            validationErrors = errorMessages
                        )
                    )
                )
            ).code(200).build()
}

 /**
  * Each polymorphic factory picks the subtype from a label field, for example "postableType":
  * "VIDEO" decodes to PostTypeVideo. An unknown label throws. Post is registered under both
  * Promotable and Notifiable, which is allowed because each factory only serves its own base type.
  */
 fun provideMoshi(): Moshi {
    return Moshi.Builder()
            .add(PolymorphicJsonAdapterFactory.of(Postable::class.java, "postableType")
                    .withSubtype(PostTypeMusic::class.java, "MUSIC")
                    .withSubtype(PostTypeVideo::class.java, "VIDEO")
                    .withSubtype(PostTypeIMAGE::class.java, "IMAGE"))

            .add(PolymorphicJsonAdapterFactory.of(Promotable::class.java, "promotableType")
                    .withSubtype(RadioStation::class.java, "RADIO")
                    .withSubtype(User::class.java, "USER")
                    .withSubtype(Post::class.java, "POST")
                    .withSubtype(PromotedPlaylist::class.java, "PLAYLIST"))

            .add(PolymorphicJsonAdapterFactory.of(Notifiable::class.java, "notifiableType")
                    .withSubtype(Post::class.java, "POST")
                    .withSubtype(Comment::class.java, "COMMENT")
                    .withSubtype(Follow::class.java, "FOLLOW")
                    .withSubtype(Like::class.java, "LIKE")
                    .withSubtype(SentPost::class.java, "SENT_POST")
                    .withSubtype(AdminNotification::class.java, "ADMIN_NOTIFICATION"))
            .add(PostAdapter())
            .add(RadioStationAdapter())
            .add(NotificationAdapter())
            .add(Uri::class.java,UriAdapter())
            .add(Date::class.java, LaravelDateJsonAdapter())
            .build()
}

/**
 * The platform header follows the application package, so a build with any other package name
 * sends "N/A".
 */
fun getPlatform(context: Context): String {


    return when (context.packageName) {
        "com.selrovex.app" ->android_platform
        "com.selrovex.tv" ->android_tv_platform
        "com.selrovex.car" ->android_car_platform
        "com.selrovex.watch" ->android_watch_platform
        else ->"N/A"
    }

}

fun getVersionCode(context: Context): String {
    // The integer versionCode of the running package is sent as a decimal string, for example 42
    // becomes "42".
    return context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()

}
