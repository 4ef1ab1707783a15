/*
 * Room type converters: an ActivityBreakdown is stored as Gson JSON text and an ActivityIntensity
 * as its enum constant name, each paired with an inverse used when reading rows.
 */
package com.quavovan.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavovan.sensorActivityRecognition.model.ActivityBreakdown
import com.quavovan.sensorActivityRecognition.model.ActivityIntensity

class Converters {
    private val gson = Gson()
    
    @TypeConverter
    fun fromActivityBreakdown(value: ActivityBreakdown): String {
        return gson.toJson(value)
    }
    
    @TypeConverter
    fun toActivityBreakdown(value: String): ActivityBreakdown {
        val type = object : TypeToken<ActivityBreakdown>() {}.type
        return gson.fromJson(value, type)
    }
    
    @TypeConverter
    fun fromActivityIntensity(value: ActivityIntensity): String {
        return value.name
    }
    
    @TypeConverter
    fun toActivityIntensity(value: String): ActivityIntensity {
        // valueOf throws for any text that is not an exact constant name, so renaming a constant
        // breaks reading older rows.
        return ActivityIntensity.valueOf(value)
    }
}
