package com.selrovex.core.di

import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeIMAGE
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PostTypeVideo
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    private val koin get() = GlobalContext.get().koin

    @After
    fun tearDown() = stopKoin()

    private fun user(id: Int) = """{"id":$id,"username":"u$id","mobile":"","name":"U","avatar":"","bio":"","email":"",
        "gender":false,"isPrivate":false,"postsCount":"1","followersCount":"0","isBlocked":false,"followingCount":"0",
        "canInteract":true,"followStatus":"SELF","isVerified":false,"hasFollowRequest":false}"""

    private fun post(id: Int, type: String, postable: String) = """{"id":$id,"image":"","user":${user(id)},"caption":"c",
        "postableType":"$type","canDelete":false,"isLiked":false,"likesCount":0,"listensOrViewsCount":0,"commentsCount":0,
        "isLocal":false,"postable":$postable,"isDownloadable":false,"createdAt":"2024-03-05 14:30:00","position":0.0,
        "isInUserPlaylists":false,"humanDiffDate":"","isHighlighted":false,"fromRadio":false}"""

    @Test
    fun moshiReadsAPageOfPostsOfEveryPostableType() {
        val json = """{"status":"SUCCESS","message":"","validationErrors":{},"data":{"currentPage":1,"lastPage":3,"data":[
            ${post(1, "MUSIC", """{"postableType":"MUSIC","id":11,"filename":"http://h/a.mp3?key=7","originalFilename":"a.mp3","duration":3.0,"playedDuration":0}""")},
            ${post(2, "VIDEO", """{"postableType":"VIDEO","id":12,"filename":"http://h/v.mp4","width":1.0,"height":1.0,"duration":2.0,"playedDuration":0}""")},
            ${post(3, "IMAGE", """{"postableType":"IMAGE","id":13}""")}]}}"""
        val type = Types.newParameterizedType(ApiResponse::class.java,
            Types.newParameterizedType(Pagination::class.java, Post::class.java))

        // As in the app, responses are read off the main thread (PostAdapter looks posts up in Room).
        val page = runBlocking(Dispatchers.IO) {
            koin.get<Moshi>().adapter<ApiResponse<Pagination<Post>>>(type).fromJson(json)!!
        }

        assertEquals(ApiResponseStatus.SUCCESS, page.status)
        val posts = page.data!!.data
        assertEquals(3, page.data!!.lastPage)
        assertTrue(posts[0].postable is PostTypeMusic)
        assertTrue(posts[1].postable is PostTypeVideo)
        assertTrue(posts[2].postable is PostTypeIMAGE)
        // PostAdapter: a music post that is not downloaded is offered for download.
        assertTrue(posts[0].isDownloadable)
        val created = Calendar.getInstance().apply { time = posts[0].createdAt }
        assertEquals(listOf(2024, Calendar.MARCH, 5, 14, 30), listOf(created.get(Calendar.YEAR),
            created.get(Calendar.MONTH), created.get(Calendar.DAY_OF_MONTH), created.get(Calendar.HOUR_OF_DAY),
            created.get(Calendar.MINUTE)))
    }

    @Test
    fun validationErrorBecomesAnApiResponseWhoseFirstErrorIsShown() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = """{"message":"The given data was invalid.","errors":{"username":["The username has already been taken."]}}"""
                    .toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(422, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val response = koin.get<OkHttpClient>().newCall(
                Request.Builder().url("http://127.0.0.1:${server.address.port}/api/register").build()).execute()

            assertEquals(200, response.code())
            val type = Types.newParameterizedType(ApiResponse::class.java, Any::class.java)
            val apiResponse = koin.get<Moshi>().adapter<ApiResponse<Any>>(type).fromJson(response.body()!!.string())!!
            assertEquals(ApiResponseStatus.ERROR, apiResponse.status)
            assertEquals("The username has already been taken.", ApiHelper.getFirstApiError(apiResponse))
        } finally {
            server.stop(0)
        }
    }
}
