/*
 * Shows a story's images as a full-screen, horizontally swipeable pager, using the index service
 * handed in by IndexServiceReadiness. Gallery looks up the page metadata for storyId and reads its
 * images. Each image URL becomes one pager page, with a back button and a "current / total" title
 * above. Tapping a page reports that page's index through onNavigateToImage.
 */
package com.github.dalsanix.kriper.screens.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.github.dalsanix.kriper.R
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.components.PageTitle
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

@Composable
fun Gallery(
    storyId: String,
    onNavigateBack: () -> Unit,
    onNavigateToImage: (imageIndex: Int) -> Unit
) {
    IndexServiceReadiness { indexService ->
        val pageMeta = indexService.content.getPageMetaByStoryId(storyId)
        val images = pageMeta?.images
        // If there is no metadata for the story, or it has no images, nothing is drawn at all.
        if (images != null) {
            // The title reads this state, so it updates on every swipe.
            val pagerState = rememberPagerState(initialPage = 0)
            PageContainer(
                navigationIcon = {
                    IconButton(
                        onClick = onNavigateBack,
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Назад"
                        )
                    }
                },
                title = {
                    PageTitle(text = "${pagerState.currentPage + 1} / ${pagerState.pageCount}")
                }
            ) {
                // The images are copied into a list so that each page number can pick its URL by
                // position.
                val imageUrlsList = images.toList()
                // count equals images.size, so page numbers run from 0 to size - 1 and stay within
                // imageUrlsList.
                HorizontalPager(
                    count = images.size,
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState
                ) { pageNumber ->
                    val imageUrl = imageUrlsList[pageNumber]
                    // indication = null makes taps register without a ripple effect.
                    AsyncImage(
                        modifier = Modifier.fillMaxSize().clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The zero-based page index is passed on, not the URL.
                            onNavigateToImage(pageNumber)
                        },
                        model = imageUrl,
                        contentDescription = imageUrl,
                        placeholder = painterResource(R.drawable.loading_placeholder),
                        error = painterResource(R.drawable.error_placeholder),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}
