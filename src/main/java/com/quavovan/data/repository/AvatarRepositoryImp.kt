/*
 * Uploads an avatar by turning a Uri into a multipart part and sending it through AvatarService.
 * The call runs inside safeApiCall, which yields a Result.
 */
package com.quavovan.data.repository

import android.content.Context
import android.net.Uri
import com.quavovan.data.remote.service.AvatarService
import com.quavovan.data.remote.util.safeApiCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import unnamed.FileUploadHelper

class AvatarRepositoryImp @Inject constructor(
    val avatarService: AvatarService,
    @ApplicationContext val context: Context
) : AvatarRepository {


    override suspend fun uploadAvatar(uri: Uri): Result<Unit> = safeApiCall {
        // Preparing the part runs inside the safeApiCall block too, so any failure there goes
        // through the same wrapping as the network call.
        val part = FileUploadHelper.prepareAvatarPart(context, uri)
        avatarService.uploadAvatar(part)
    }
}
