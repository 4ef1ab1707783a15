/*
 * Wraps Coil's AsyncImage so a composable loads an image from a URL string with memory and disk
 * caching on, showing drawable resources while loading and on failure.
 */
package com.quavovan.presentation.feature.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.quavovan.R

/**
 * Placeholder and error both default to the same profile drawable, so a failed load looks like one
 * still loading.
 */
@Composable
fun CustomAsyncImage(
    contentDescription: String? = "",
    modifier: Modifier = Modifier,
    @DrawableRes placeholderId: Int = R.drawable.ic_profile,
    dataUrl: String? = "",
    @DrawableRes errorId: Int = R.drawable.ic_profile,
    contentScale: ContentScale = ContentScale.Crop
) {
    // The dataUrl string is used as both the memory and disk cache key, so calls with the same
    // string share one cached image.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(dataUrl)
            .memoryCacheKey(dataUrl)
            .diskCacheKey(dataUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = painterResource(placeholderId),
        error = painterResource(errorId),
        contentScale = contentScale
    )
}
