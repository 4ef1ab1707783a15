/*
 * Turns an image Uri into a multipart upload part. It compresses the image to bytes, writes them
 * to a temporary JPEG in the app cache and wraps that file as form field "file".
 */
package unnamed

import android.content.Context
import android.net.Uri

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object FileUploadHelper {
    suspend fun prepareAvatarPart(context: Context, uri: Uri): MultipartBody.Part {
        // Compression and file writes block, so both run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val compressed = ImageCompressor.compressImage(context, uri)

            val tempFile =
                File.createTempFile("avatar_${System.currentTimeMillis()}", ".jpg", context.cacheDir)
            // Deletion is only scheduled for JVM exit, so the file stays in the cache while the
            // request body reads from it.
            tempFile.deleteOnExit()

            // `use` closes the stream before the length is read and the body is built.
            SentryFileOutputStream.Factory.create(FileOutputStream(tempFile), tempFile).use { it.write(compressed) }

            // Integer division truncates: 1500 bytes prints as 1 KB.
            println("Final file size: ${tempFile.length() / 1024} KB")

            val requestFile = tempFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", tempFile.name, requestFile)
        }
    }
}
