/*
 * Lists two choices for sensors: change one, or not change it.
 */
package unnamed

enum class SensorOption {
    CHANGE_SENSOR, NOT_CHANGE_SENSOR
}
