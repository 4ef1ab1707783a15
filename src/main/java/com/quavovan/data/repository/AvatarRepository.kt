/*
 * Contract for uploading a user avatar from a content Uri.
 */
package com.quavovan.data.repository

import android.net.Uri

interface AvatarRepository {
    suspend fun uploadAvatar(uri: Uri): Result<Unit>
}
