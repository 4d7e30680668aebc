/*
 * Wraps the category DAO: it streams all categories on the io scheduler and offers get-or-create
 * helpers for named categories and the fixed app category.
 */
package com.selrovex.app.repository.media

import com.selrovex.app.entity.AppDatabase
import com.selrovex.app.entity.DownloadedPostCategory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent

class DownloadedPostCategoryRepository : KoinComponent {

    /**
     * Resolved from the Koin root scope on first use.
     */
    private val db: AppDatabase by lazy { getKoin().rootScope.get() }

    fun getCategories(): Single<List<DownloadedPostCategory>> {
        return db.downloadPostCategoryDao().findAll().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    fun findCategoryByName(name: String): DownloadedPostCategory? {
        return db.downloadPostCategoryDao().findByName(name)
    }

    fun addCategory(name: String) {
        // Skips the insert when a category with this name already exists.
        if(!db.downloadPostCategoryDao().existByName(name)){
            db.downloadPostCategoryDao().insertAll(DownloadedPostCategory(0, name))
        }
    }

    fun findAppCategory(): DownloadedPostCategory {
        // Inserts the row on first use, then reads it back so the returned copy carries its
        // generated id.
        var cat = db.downloadPostCategoryDao().findAppCategory()
        if (cat == null) {
            db.downloadPostCategoryDao().insertAll(DownloadedPostCategory(name = "___"))
            cat = db.downloadPostCategoryDao().findAppCategory()
        }
        return cat!!
    }
}
