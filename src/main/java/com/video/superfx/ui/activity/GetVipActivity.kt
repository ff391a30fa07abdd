/*
 * Shows the VIP layout and lets the user leave it: start launches the activity with a caller label
 * under sourceExtraKey, and the close icon finishes it, returning to whichever screen started it.
 */
package com.video.superfx.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.video.superfx.R

import app.resource.ViewIds

/**
 * Says what VIP offers. No purchase is wired; `source` names the screen that opened it.
 */
class GetVipActivity : AppCompatActivity() {

    companion object {

        /**
         * Key for the label that start stores, such as "homeVideo" from HomeVideoPlayActivity.
         */
        const val sourceExtraKey = "source"

        fun start(context: Context, source: String): Unit {
            context.startActivity(Intent(context, GetVipActivity::class.java).putExtra(sourceExtraKey, source))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_vip)
        findViewById<View>(ViewIds.iv_close).setOnClickListener { finish() }
    }
}
