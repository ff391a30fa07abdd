package app.resource.common.prefs

/**
 * The keys of the values kept in Preferences.
 */
object PreferenceKeys {

    /** True once the user has rated the app, so the rate-us prompt stops. */
    const val rateUs = "rateUs"
}
