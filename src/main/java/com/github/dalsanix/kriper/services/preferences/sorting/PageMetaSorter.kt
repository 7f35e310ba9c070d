/*
 * Each entry is both a titled menu option and a page comparator: compare is delegated to the
 * lambda it was built with, and its name is what gets stored.
 */
package com.github.dalsanix.kriper.services.preferences.sorting

import com.github.dalsanix.kriper.domain.PageMeta

enum class PageMetaSorter(val title: String, comparator: Comparator<PageMeta>) : Comparator<PageMeta> by comparator {
    NEWEST("Сначала новые", compareByDescending { it.createdAt }),
    OLDEST("Сначала старые", compareBy { it.createdAt }),
    RATING("По рейтингу", compareByDescending { it.rating }),
    TITLE("По названию, А→Я", compareBy { it.title }),
    SHORTEST("Сначала короткие", compareBy { it.textLength }),
}
