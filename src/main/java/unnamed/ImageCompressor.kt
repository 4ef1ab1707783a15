/*
 * Turns the image behind a content Uri into JPEG bytes of a fixed 500x500 size, running on the IO
 * dispatcher. compressImage opens the Uri in sequence: once to read only the bounds, once to
 * decode a subsampled bitmap, and on API 24+ once more for the EXIF orientation. It then scales to
 * the target size and lowers JPEG quality until the bytes fit the size cap or quality runs out.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageCompressor {

    /**
     * The output is always exactly this width and height, and the final scaling does not keep
     * aspect ratio, so non-square images are stretched.
     */
    private const val TARGET_WIDTH = 500

    private const val TARGET_HEIGHT = 500

    /**
     * Compared in bytes as 512 * 1024 = 524288.
     */
    private const val MAX_FILE_SIZE_KB = 512

    private const val INITIAL_QUALITY = 90

    /**
     * Starting at 90 with this step, the qualities tried are 90, 85, …, 10, at most 17 encodes.
     */
    private const val QUALITY_STEP = 5

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Keeps both decoded sides at least the target size. For example, 4000x3000 halves to
            // 2000x1500, and the sample size doubles 1→2→4, then stops because 1500/4 = 375 < 500,
            // giving about 1000x750.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun rotateIfRequired(context: Context, bitmap: Bitmap, uri: Uri): Bitmap {
        // This is a separate stream from the decode streams. The !! throws if the resolver returns
        // null.
        val inputStream = context.contentResolver.openInputStream(uri)
        val input = inputStream!!
        val ei: ExifInterface = ApiCompat.createExifInterface(input)
        input.close()
        // Only the three pure rotations are handled, and mirrored or other orientations return the
        // bitmap unchanged.
        return when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270f)
            else -> bitmap
        }
    }

    suspend fun compressImage(context: Context, uri: Uri): ByteArray = withContext(Dispatchers.IO) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, this pass returns no bitmap and fills only outWidth and
        // outHeight.
        val boundsStream = context.contentResolver.openInputStream(uri)!!
        BitmapFactory.decodeStream(boundsStream, null, options)
        boundsStream.close()
        // Bounds mode must be switched off, or the next decode would also return no pixels.
        options.run { inSampleSize = calculateInSampleSize(this, TARGET_WIDTH, TARGET_HEIGHT); inJustDecodeBounds = false }
        // A fresh stream is needed because the bounds pass consumed the first one.
        val bitmapStream = context.contentResolver.openInputStream(uri)!!
        val originalBitmap = BitmapFactory.decodeStream(bitmapStream, null, options)!!
        bitmapStream.close()
        val rotatedBitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) rotateIfRequired(context, originalBitmap, uri) else originalBitmap
        // Rotation happens first, so this check uses the post-rotation dimensions.
        val finalBitmap = if (rotatedBitmap.width != TARGET_WIDTH || rotatedBitmap.height != TARGET_HEIGHT) Bitmap.createScaledBitmap(rotatedBitmap, TARGET_WIDTH, TARGET_HEIGHT, true) else rotatedBitmap
        val out = ByteArrayOutputStream()
        var quality = INITIAL_QUALITY
        var byteArray: ByteArray
        do {
            // reset discards the previous attempt so each try's bytes stand alone.
            out.reset()
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            byteArray = out.toByteArray()
            quality -= QUALITY_STEP
        } while (byteArray.size > MAX_FILE_SIZE_KB * 1024 && quality >= 10)
        out.close()
        byteArray
    }
}
