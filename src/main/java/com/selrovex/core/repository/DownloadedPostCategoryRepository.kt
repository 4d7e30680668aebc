/*
 * Reads and creates the categories that group downloaded posts, through the category DAO of an
 * AppDatabase. The database is fetched from Koin's root scope the first time it is used.
 * findAppCategory makes sure a category record exists, creating it on demand.
 */
package com.selrovex.core.repository

import com.selrovex.core.database.entity.AppDatabase
import com.selrovex.core.database.entity.DownloadedPostCategory
import org.koin.core.KoinComponent

class DownloadedPostCategoryRepository : KoinComponent {
    private val db: AppDatabase by lazy {
        getKoin().rootScope.get()
    }

    suspend fun getCategories(): List<DownloadedPostCategory> {
        return db.downloadPostCategoryDao().findAll()
    }

    fun findCategoryByName(name: String): DownloadedPostCategory? {
        return db.downloadPostCategoryDao().findByName(name)
    }

    fun addCategory(name: String) {
        if (!db.downloadPostCategoryDao().existByName(name)) {
            db.downloadPostCategoryDao().insertAll(DownloadedPostCategory(0, name))
        }
    }

    fun findAppCategory(): DownloadedPostCategory {
        var cat = db.downloadPostCategoryDao().findAppCategory()
        // When the lookup finds nothing, a category named "___" is inserted and read back; the !!
        // throws if that second read still finds nothing.
        if (cat == null) {
            db.downloadPostCategoryDao().insertAll(DownloadedPostCategory(name = "___"))
            cat = db.downloadPostCategoryDao().findAppCategory()
        }
        return cat!!
    }
}
