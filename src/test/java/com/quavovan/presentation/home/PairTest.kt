/*
 * Drives the sensor pairing flow from Home in a signed-in MainActivity. One test types a serial by
 * hand and follows the connect attempt to its failure toasts. The other opens the barcode scanner,
 * first with no camera and then with a shadow camera whose preview frame carries a QR code of the
 * serial. JUnit builds a new instance for each test, so the init block restarts BackendStandIn and
 * clears AppPreferences before every test, and settle idles the UI after it.
 */
package com.quavovan.presentation.home

import android.Manifest
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.standin.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PairTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
        runBlocking { AppPreferences(app).clearAll() }
    }

    @After
    fun settle() = Ui.idle(30)

    @Test
    fun sixCharactersEnableConnectAndTheRefusedLicenceIsShown() {
        val activity = Ui.signedIn("09120000080")
        Ui.click(activity, app.getString(R.string.connect_to_gajet))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.connection)) })
        // Five characters leave Connect disabled and the sixth enables it, so the button waits for
        // a full six-character serial.
        Ui.type(activity, "xb2c3")
        assertFalse(Ui.enabled(activity, app.getString(R.string.connection)))
        Ui.type(activity, "xb2c3v")
        assertTrue(Ui.enabled(activity, app.getString(R.string.connection)))

        // With no sensor to find, the scan failure toast comes first and the initialization
        // failure follows later, which is why the second wait is longer.
        Ui.click(activity, app.getString(R.string.connection))
        assertTrue(Ui.until { ShadowToast.shownToastCount() > 0 })
        assertTrue(ShadowToast.showedToast(app.getString(R.string.scan_device_failed)))
        assertTrue(Ui.until(10) { ShadowToast.showedToast(app.getString(R.string.initialization_device_failed)) })
    }

    @Test
    fun theScannerOpensWithoutACameraAndADecodedBarcodeFillsTheSerialNumber() {
        val activity = Ui.signedIn("09120000088")
        Ui.click(activity, app.getString(R.string.connect_to_gajet))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.barcode_scan)) })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Ui.click(activity, app.getString(R.string.barcode_scan))
        // The camera permission is granted but no camera info is registered yet, so opening the
        // scanner fails and the screen says so; going back returns to the pairing screen.
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.scan_device_failed)) })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.barcode_scan)) })

        // with a camera, whose surface the device creates and whose preview holds the sensor's QR code
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        Ui.click(activity, app.getString(R.string.barcode_scan))
        var surface: SurfaceView? = null
        assertTrue(Ui.until { find(activity.window.decorView)?.also { surface = it } != null })
        // The scanner's surface holder must have exactly one callback, or single() throws. Calling
        // its surfaceCreated makes it open the camera, which is then read from its private camera
        // field.
        val preview = shadowOf(surface!!).fakeSurfaceHolder.callbacks.single()
        preview.surfaceCreated(surface!!.holder)
        val camera = preview.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(preview) as Camera
        val size = camera.parameters.previewSize
        val code = MultiFormatWriter().encode("xb2c3v", BarcodeFormat.QR_CODE, size.width, size.height)
        // The frame has NV21 size: width × height luma bytes plus half as many chroma bytes. A
        // luma byte is 0 (black) where the QR module at column i % width and row i / width is set,
        // and -1 (0xFF, white) otherwise. All chroma bytes are -1. A 640×480 preview gives 460,800
        // bytes, the first 307,200 of them luma.
        shadowOf(camera).invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2) { i ->
            if (i < size.width * size.height && code[i % size.width, i / size.width]) 0 else -1
        })
        // X and V are the first and last characters of the encoded serial, and the enabled Connect
        // button shows that all six were filled.
        assertTrue(Ui.until { Ui.shows(activity, "V") && Ui.shows(activity, "X") })
        assertTrue(Ui.enabled(activity, app.getString(R.string.connection)))
    }

    /**
     * Depth-first search of the view tree: it returns the first SurfaceView met in pre-order, or
     * null when there is none.
     */
    private fun find(v: View): SurfaceView? {
        if (v is SurfaceView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
}
