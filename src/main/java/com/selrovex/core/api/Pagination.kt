package com.selrovex.core.api

/** One page of a paged list; callers ask for the next page while currentPage < lastPage. */
data class Pagination<T>(
    val data: List<T>,
    val currentPage: Int,
    val lastPage: Int
)
