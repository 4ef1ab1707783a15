package com.quavovan.presentation.home

import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.standin.BackendStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PairTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun sixCharactersEnableConnectAndTheRefusedLicenceIsShown() {
        val activity = Ui.signedIn("09120000080")
        Ui.click(activity, app.getString(R.string.connect_to_gajet))
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.connection)) })
        Ui.type(activity, "xb2c3")
        assertFalse(Ui.enabled(activity, app.getString(R.string.connection)))
        Ui.type(activity, "xb2c3v")
        assertTrue(Ui.enabled(activity, app.getString(R.string.connection)))

        Ui.click(activity, app.getString(R.string.connection))
        assertTrue(Ui.until { ShadowToast.shownToastCount() > 0 })
        assertTrue(ShadowToast.showedToast(app.getString(R.string.scan_device_failed)))
        assertTrue(Ui.until(10) { ShadowToast.showedToast(app.getString(R.string.initialization_device_failed)) })
    }
}
