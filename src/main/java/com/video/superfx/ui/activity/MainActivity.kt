package com.video.superfx.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.video.superfx.R

import app.resource.ViewIds

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import unnamed.MainActionClickListener

/**
 * The home screen, the app's launcher activity.
 */
class MainActivity : AppCompatActivity() {

    companion object {

        fun start(context: Context): Unit {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * The way into editing once storage may be read: the user first picks a video.
         */
        @JvmStatic
        fun openEditor(activity: MainActivity): Unit {
            ChooseVideoActivity.start(activity, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The index is MainActionClickListener's mode.
        listOf(ViewIds.view_videos, ViewIds.btn_edit, ViewIds.iv_setting, ViewIds.iv_crown_bottom, ViewIds.iv_close)
            .forEachIndexed { mode, id -> findCachedView(id)?.setOnClickListener(MainActionClickListener(mode, this)) }
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Runs when the user grants the storage permissions that mode 1 of MainActionClickListener
     * requests with code 2.
     */
    @AfterPermissionGranted(2)
    fun onStorageGranted(): Unit {
        openEditor(this)
    }
}
