/*
 * Counts the day's steps from the device step counter and publishes them as StateFlows, together
 * with distance, elapsed time, calories and the latest heart rate. Each step event updates these
 * totals and runs the day-change check. It then closes a segment whose steps per minute set the
 * intensity, the calories and the minute breakdown. Two background loops save a record every hour
 * and check every five minutes whether the Shamsi date has changed; when it has, they save the
 * day's values and reset them. startCounting registers the listeners and restarts timing, and
 * stopCounting saves a record and unregisters.
 */
package com.quavovan.sensorActivityRecognition

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.quavovan.data.local.entity.ActivityRecordEntity
import com.quavovan.data.repository.ActivityRepository
import com.quavovan.presentation.utility.TimeUtils
import com.quavovan.sensorActivityRecognition.model.ActivityBreakdown
import com.quavovan.sensorActivityRecognition.model.ActivityIntensity
import com.quavovan.sensorActivityRecognition.model.ActivitySegment
import com.quavovan.sensorActivityRecognition.model.EnhancedCalorieCalculator
import com.quavovan.sensorActivityRecognition.model.Gender
import com.quavovan.sensorActivityRecognition.model.UserInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToInt

@Singleton
class SensorManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activityRepository: ActivityRepository

    ) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as android.hardware.SensorManager
    private val stepSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
    private val heartRateSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE)
    /**
     * Null until the first checkClearValues call, which only records the date, so a reset needs a
     * second call on a different date.
     */
    private var lastResetDate: String? = null // Store the last reset Shamsi date

    private val _stepCount = MutableStateFlow(0)
    val stepCount: StateFlow<Int> = _stepCount

    private val _distance = MutableStateFlow(0f)
    val distance: StateFlow<Float> = _distance

    /**
     * The step counter reports a running total, so the first event's value becomes the baseline
     * and counts start at zero; null again after a day reset so the next event sets a new
     * baseline.
     */
    private var initialSteps: Int? = null
    private var startTimeMillis = System.currentTimeMillis()

    private val _duration = MutableStateFlow(0L)
    val duration: StateFlow<Long> = _duration

    private val _heartRate = MutableStateFlow<Int?>(null)
    val heartRate: StateFlow<Int?> = _heartRate

    // تحلیل فعالیت‌ها
    private var lastStepCount = 0
    /**
     * lastStepCount and lastSegmentTime mark where the open segment began; createNewSegment
     * measures steps and time from them.
     */
    private var lastSegmentTime = System.currentTimeMillis()

    private val _activitySegments = MutableStateFlow<List<ActivitySegment>>(emptyList())
    val activitySegments: StateFlow<List<ActivitySegment>> = _activitySegments

    private val _currentIntensity = MutableStateFlow(ActivityIntensity.SEDENTARY)
    val currentIntensity: StateFlow<ActivityIntensity> = _currentIntensity

    private val _calories = MutableStateFlow(0)
    val calories: StateFlow<Int> = _calories
    private val _activityBreakdown = MutableStateFlow(ActivityBreakdown())
    val activityBreakdown: StateFlow<ActivityBreakdown> = _activityBreakdown

    // کوروتین برای ذخیره‌سازی هر یک ساعت
    init {
        // The scope is not stored, so nothing here cancels this loop; the first save happens an
        // hour after construction.
        CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                delay(60*60*1000) // هر یک ساعت
                saveToDatabase()
            }
        }
    }
    //check Clear values
    init {
        // Runs on an IO thread, so a day reset can happen even when no step events arrive.
        CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                delay(5*60*1000) // چک کردن هر 5 دقیقه
                checkClearValues()
            }
        }
    }
    //create new segment
    private fun createNewSegment() {
        val timeDiff = System.currentTimeMillis() - lastSegmentTime
        // Rounds to the nearest minute: 90 s gives 1.5 and rounds to 2, while anything under 30 s
        // gives 0 and no segment is made.
        val durationMinutes = (timeDiff / 60000.0).roundToInt()

        if (durationMinutes > 0) {
            val stepsInSegment = _stepCount.value - lastStepCount
            // Integer division: 250 steps over 2 minutes gives 125.
            val stepsPerMinute = if (durationMinutes > 0) (stepsInSegment / durationMinutes) else 0

            val intensity = EnhancedCalorieCalculator.calculateActivityIntensity(
                stepsPerMinute,
                _heartRate.value
            )

            _currentIntensity.value = intensity

            val segment = ActivitySegment(
                intensity = intensity,
                durationMinutes = durationMinutes,
                steps = stepsInSegment,
                averageHeartRate = _heartRate.value,
                stepsPerMinute = stepsPerMinute
            )

            _activitySegments.value = _activitySegments.value + segment

            // Fixed profile values, not taken from any user data.
            val userInfo = UserInfo(
                name = "Default User",
                age = 30,
                weight = 70f,
                height = 175f,
                gender = Gender.MALE,
                heartRate = _heartRate.value
            )

            val caloriesBurned = EnhancedCalorieCalculator.calculateCaloriesBurned(
                segment = segment,
                userInfo = userInfo
            )

            // The first segment covers every step so far, so it replaces the simple estimate.
            if (_activitySegments.value.size == 1) _calories.value = caloriesBurned else _calories.value += caloriesBurned

            // اضافه کردن بروزرسانی breakdown
            updateActivityBreakdown()
            // Moved forward only when a segment is made, so events closer than 30 s apart fold
            // their steps into the next segment.
            lastSegmentTime = System.currentTimeMillis()
            lastStepCount = _stepCount.value
        }
    }

    ///save to database
    private suspend fun saveToDatabase() {
        // Each call writes a new record with the current totals and time.
        val activityEntity = ActivityRecordEntity(
            timestamp = System.currentTimeMillis(),
            stepCount = _stepCount.value,
            distance = _distance.value,
            calories = _calories.value
        )
        activityRepository.saveActivityRecord(activityEntity)
    }
    private fun updateActivityBreakdown() {
        val segments = _activitySegments.value
        // Each segment falls in exactly one band by steps per minute: under 10 resting, 10–99
        // light, 100–149 moderate, 150 and up vigorous.
        val light = segments.filter { it.stepsPerMinute in 10..99 }
            .sumOf { it.durationMinutes }
        val moderate = segments.filter { it.stepsPerMinute in 100..149 }
            .sumOf { it.durationMinutes }
        val vigorous = segments.filter { it.stepsPerMinute >= 150 }
            .sumOf { it.durationMinutes }
        val resting = segments.filter { it.stepsPerMinute < 10 }
            .sumOf { it.durationMinutes }

        val total = light + moderate + vigorous + resting
        // With no segments the previous breakdown stays; for example, 2 minutes at 125 and 1
        // minute at 40 give running 2, walking 1, total 3.
        if (total > 0) {
            _activityBreakdown.value = ActivityBreakdown(
                walkingMinutes = light,
                runningMinutes = moderate + vigorous,
                cyclingMinutes = 0, // ترکیب با moderate
                otherMinutes = resting,
                totalMinutes = total
            )
        }
    }

    fun checkClearValues() {
        // The date is compared as returned, so any change in its value counts as a new day.
        val currentDate = TimeUtils.getCurrentTimeShamsi() // گرفتن تاریخ جاری

        // بررسی تغییر روز شمسی
        if (lastResetDate != null && lastResetDate != currentDate) {
            // Blocks the calling thread, which may be the sensor callback thread, until the record
            // with the pre-reset totals is saved.
            runBlocking {
                saveToDatabase()
            }
            // ریست تمام داده‌ها و تحلیل‌ها
            _duration.value = 0L
            _stepCount.value = 0
            _calories.value = 0
            _distance.value = 0f
            _heartRate.value = null
            _activitySegments.value = emptyList()
            _currentIntensity.value = ActivityIntensity.SEDENTARY
            _activityBreakdown.value = ActivityBreakdown()
            initialSteps = null
            lastStepCount = 0
            startTimeMillis = System.currentTimeMillis()
            lastSegmentTime = startTimeMillis
        }
        // ذخیره تاریخ جاری
        lastResetDate = currentDate
    }
    fun getDurationFormatted(): Pair<Int, Int> {
        val totalMillis = duration.value
        // Whole minutes, not hours: 125,000 ms gives 2 minutes and 5 seconds.
        val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(totalMillis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(totalMillis) % 60

        return Pair(totalMinutes.toInt(), seconds.toInt())
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_STEP_COUNTER -> {
                // values[0] holds the counter's running total as a float.
                val totalSteps = event.values[0].toInt()

                if (initialSteps == null) {
                    initialSteps = totalSteps
                    lastStepCount = 0
                }

                val currentSteps = totalSteps - (initialSteps ?: totalSteps)
                _stepCount.value = currentSteps
                val currentTime = System.currentTimeMillis()
                _duration.value = currentTime - startTimeMillis
                // Assumes 0.762 m per step: 1234 steps is 0.9403 km, times 10 is 9.403, rounded to
                // 9, which gives 0.9 km.
                _distance.value = ((currentSteps * 0.762f / 1000) * 10).roundToInt() / 10f // Convert to km with one decimal place

                // محاسبه ساده کالری
                if (_activitySegments.value.isEmpty()) _calories.value = (currentSteps * 0.04).roundToInt()
                // On a day change the reset happens here, after the totals above are set; they are
                // saved and then cleared. createNewSegment then sees no elapsed time and makes no
                // segment.
                checkClearValues()
                // The steps since the last segment, over the time since it, make a segment with its
                // intensity and calories.
                createNewSegment()
            }

            Sensor.TYPE_HEART_RATE -> { // Heart Rate Sensor
                val heartRateValue = event.values[0].toInt()
                // Zero or negative readings are dropped, so the last valid value stays.
                if (heartRateValue > 0) {
                    _heartRate.value = heartRateValue
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    fun startCounting() {
        // Sensors the device lacks are null and are simply not registered; heart rate uses the
        // slower delay.
        stepSensor?.also {
            sensorManager.registerListener(this, it, android.hardware.SensorManager.SENSOR_DELAY_UI)
        }
        heartRateSensor?.also {
            sensorManager.registerListener(this, it, android.hardware.SensorManager.SENSOR_DELAY_NORMAL)
        }

        // Restarts timing but keeps initialSteps, so calling this again keeps the same baseline
        // and step count.
        startTimeMillis = System.currentTimeMillis()
        lastSegmentTime = startTimeMillis
    }

    fun stopCounting() {
        // ذخیره دیتابیس قبل از توقف
        runBlocking {
            // Saves before unregistering, so the last totals are written even if no hourly save
            // has run yet.
            saveToDatabase()
        }

        // Unregisters this listener from every sensor it was registered on.
        sensorManager.unregisterListener(this)
    }
}
