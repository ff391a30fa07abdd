/*
 * Stores the running Application in instance as it starts, and keeps one Pose tracker that the
 * synchronized lazy builds on the first getPose call.
 */
package com.video.superfx.common

import ai.djoy.sdk.Pose
import android.app.Application

class CommonApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: CommonApplication
            private set

        private val tracker by lazy { Pose() }

        /** The pose tracker, made on first use. */
        @JvmStatic
        fun getPose(): Pose = tracker
    }
}
