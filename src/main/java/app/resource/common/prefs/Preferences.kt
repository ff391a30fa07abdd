package app.resource.common.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored values: the SharedPreferences of the application context that init gives
 * (BaseActivity calls it as each screen is created).
 */
object Preferences {

    private lateinit var preferences: SharedPreferences

    fun init(context: Context): Unit {
        preferences = context.applicationContext.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    }

    /** False while the key has no value. */
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean): Unit {
        preferences.edit().putBoolean(key, value).apply()
    }
}
