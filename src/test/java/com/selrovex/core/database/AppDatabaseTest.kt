package com.selrovex.core.database

import com.selrovex.core.database.entity.AppDatabase
import com.selrovex.core.database.entity.DownloadedPost
import com.selrovex.core.database.entity.DownloadedPostCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun downloadedPostsAreReadBackUnderTheirCategory() = runBlocking {
        val db = GlobalContext.get().koin.get<AppDatabase>()
        val withPosts = withContext(Dispatchers.IO) {
            db.downloadPostCategoryDao().insertAll(DownloadedPostCategory(1, "Rock"), DownloadedPostCategory(2, "Jazz"))
            db.downloadPostDao().insertAll(
                DownloadedPost(10, "a.mp3", categoryId = 1),
                DownloadedPost(11, "b.mp3", categoryId = 1),
                DownloadedPost(12, "c.mp3"))
            assertEquals(listOf(12L), db.downloadPostDao().findAllByCategoryIsNull().map { it.id })
            db.downloadPostCategoryDao().findAllWithPosts()
        }

        val byName = withPosts.associate { it.downloadedPostCategory.name to it.posts.map { post -> post.filename }.sorted() }
        assertEquals(mapOf("Rock" to listOf("a.mp3", "b.mp3"), "Jazz" to emptyList<String>()), byName)
    }
}
