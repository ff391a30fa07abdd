package app.main.core.util.manager

import android.util.Log

/**
 * The app's analytics events. The analytics service itself is not part of the app, so each event
 * is written to the log under the tag "Analytics".
 */
object Analytics {

    fun logEvent(name: String, params: Map<String, Any?>): Unit {
        Log.i("Analytics", "$name $params")
    }
}
