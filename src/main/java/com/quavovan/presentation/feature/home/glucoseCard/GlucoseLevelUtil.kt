/*
 * Maps a glucose reading to Compose colors for the home card's background, border, detail chart
 * border, cube and text, and maps the CGM trend code to a localized string. The high and low
 * thresholds start at 120 and 80. They are then replaced by values from the alarm settings flow,
 * which is collected on an IO coroutine started when the object is built. Each color method reads
 * the current threshold values at call time. The when branches test high, then low, then a fixed
 * floor of 10, so their order decides which band a reading falls in.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import kotlinx.coroutines.flow.filterNotNull
import android.content.Context
import androidx.compose.ui.graphics.Color
import com.zenlator.cgmlib.CgmManager
import com.quavovan.R
import com.quavovan.data.repository.AlarmSettingsRepository
import com.quavovan.data.repository.LogRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Singleton
class GlucoseLevelUtil @Inject constructor(
    private val alarmSettingsRepository: AlarmSettingsRepository,
    private val cgmManager: CgmManager,
    private val logRepository: LogRepository
) {
    /**
     * This default holds until alarm settings emit. Int readings are compared against this Float,
     * so a reading of exactly 120 counts as high.
     */
    private val _highGlucoseThreshold = MutableStateFlow(120.0f)
    val highGlucoseThreshold: StateFlow<Float> = _highGlucoseThreshold

    private val _lowGlucoseThreshold = MutableStateFlow(80.0f)
    val lowGlucoseThreshold: StateFlow<Float> = _lowGlucoseThreshold

    val gradientColorsDefault = listOf(
        Color(0xFFA8DADC),
        Color(0xFFCDEAEB)
    )

    val backgroundGradientColorsNormal = listOf(Color(0xFFC8E6C9), Color(0xFFF6FBFC))
    val backgroundGradientColorsLow = listOf(Color(0xFFF4C95D), Color(0xFFF6FBFC))
    val backgroundGradientColorsHigh = listOf(Color(0xFFF28B82), Color(0xFFF6FBFC))

    val borderGradientColorsLow = listOf(Color(0xFFFDF4DF), Color(0xFFF4C95D))
    val borderGradientColorsNormal = listOf(Color(0xFFDEF0DF), Color(0xFF59855B))
    val borderGradientColorsHigh = listOf(Color(0xFFFCE8E6), Color(0xFFF28B82))

    val textColorLow = Color(0xFF65501E)
    val cubeColorLow = Color(0xFFA28439)

    val textColorNormal = Color(0xFF4A784B)
    val cubeColorNormal = Color(0xFF365F61)
    val cubeColorDefault = Color(0xFF8CBBBD)

    val textColorHigh = Color(0xFF79322C)
    val cubeColorHigh = Color(0xFF8A3F38)

    val borderHighDetailChart = Color(0xFFF28B82)
    val borderNormalDetailChart = Color(0xFFC8E6C9)
    val borderLowDetailChart = Color(0xFFF4C95D)

    /**
     * A fixed floor that the alarm settings never change. Readings below it fall out of the low
     * band, and each color method picks its own fallback for them.
     */
    private val dangerLowThreshold = 10

    init {
        loadGlucoseThreshold()
    }

    private fun loadGlucoseThreshold() {
        // Collection goes on while the settings flow emits. If it throws, the catch ends
        // collection and the last thresholds stay in place.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null flow or a null settings value is skipped through the safe calls and
                // filterNotNull, so the defaults stay in place.
                alarmSettingsRepository.getSettingsAsFlow()?.filterNotNull()?.collect { alarmSettings ->
                    _highGlucoseThreshold.value = alarmSettings.highGlucoseThreshold
                    _lowGlucoseThreshold.value = alarmSettings.lowGlucoseThreshold
                }
            } catch (e: Exception) {
                // thresholds keep their current values
            }
        }
    }

    fun getGlucoseBackgroundColors(glucoseLevel: Int): List<Color> {
        return when {
            // With the default thresholds, 150 gives the high colors, 95 normal, 50 low, and 5 the
            // default gradient.
            glucoseLevel >= highGlucoseThreshold.value -> backgroundGradientColorsHigh
            glucoseLevel >= lowGlucoseThreshold.value -> backgroundGradientColorsNormal
            glucoseLevel < dangerLowThreshold -> gradientColorsDefault
            else -> backgroundGradientColorsLow
        }
    }

    fun getGlucoseBorderColors(glucoseLevel: Int): List<Color> {
        return when {
            glucoseLevel >= highGlucoseThreshold.value -> borderGradientColorsHigh
            glucoseLevel >= lowGlucoseThreshold.value -> borderGradientColorsNormal
            // A reading below the floor falls to the else branch and gets the normal border
            // colors, unlike the background, which uses the default gradient.
            glucoseLevel >= dangerLowThreshold -> borderGradientColorsLow
            else -> borderGradientColorsNormal
        }
    }

    fun getGlucoseBorderDetailChartColor(glucoseLevel: Int): Color {
        return when {
            glucoseLevel >= highGlucoseThreshold.value -> borderHighDetailChart
            glucoseLevel >= lowGlucoseThreshold.value -> borderNormalDetailChart
            glucoseLevel >= dangerLowThreshold -> borderLowDetailChart
            else -> Color.Transparent
        }
    }

    fun getGlucoseCubeColor(glucoseLevel: Int): Color {
        return when {
            glucoseLevel >= highGlucoseThreshold.value -> cubeColorHigh
            glucoseLevel >= lowGlucoseThreshold.value -> cubeColorNormal
            glucoseLevel >= dangerLowThreshold -> cubeColorLow
            else -> cubeColorDefault
        }
    }

    /**
     * Returns an empty string when the CGM status is null or the trend code is outside 1 to 7. The
     * status is fetched again for each comparison.
     */
    fun getGlucoseStatus(context: Context): String {
        var glucoseTrend = ""
        if (cgmManager.getCgmStatus() != null) {
            val glucoseTreadType =
                cgmManager.getCgmStatus().glucoseTreadType
            if (cgmManager.getCgmStatus().glucoseTreadType == 1) { // rising fast
                glucoseTrend =
                    context.getString(R.string.GLUCOSE_TREND_FAST_UP)
            } else if (cgmManager.getCgmStatus().glucoseTreadType == 2) { // rising
                glucoseTrend =
                    context.getString(R.string.GLUCOSE_TREND_UP)
            } else if (cgmManager.getCgmStatus().glucoseTreadType == 3) { // rising slowly
                glucoseTrend =
                    context.getString(R.string.GLUCOSE_TREND_SLOW_UP)
            } else if (cgmManager.getCgmStatus().glucoseTreadType == 4) { // steady
                glucoseTrend =
                    context.getString(R.string.GLUCOSE_TREND_STEADY)
            } else if (cgmManager.getCgmStatus().glucoseTreadType == 5) { // falling slowly
                glucoseTrend =
                    context.getString(R.string.GLUCOSE_TREND_SLOW_DOWN)
            } else if (cgmManager.getCgmStatus().glucoseTreadType == 6) { // falling
                glucoseTrend =
                    context.getString(R.string.GLUCOSE_TREND_DOWN)
            } else if (cgmManager.getCgmStatus().glucoseTreadType == 7) { // falling fast
                glucoseTrend =
                    context.getString(R.string.GLUCOSE_TREND_FAST_DOWN)
            }
        }
        return glucoseTrend
    }

    fun getGlucoseTextColor(glucoseLevel: Int): Color {
        return when {
            glucoseLevel >= highGlucoseThreshold.value -> textColorHigh
            glucoseLevel >= lowGlucoseThreshold.value -> textColorNormal
            glucoseLevel >= dangerLowThreshold -> textColorLow
            else -> gradientColorsDefault[0]
        }
    }
}
