/*
 * Builds a static settings screen. It fills text and icons for the header, a rate row and an
 * advice row, then attaches a SettingClickListener to five views, telling them apart by an integer
 * from 0 to 4. All setup happens in onCreate after setContentView, which must come first so the
 * findViewById calls can find the layout's views.
 */
package com.video.superfx.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.video.superfx.R

import app.resource.ViewIds

import unnamed.SettingClickListener

class SettingActivity : AppCompatActivity() {

    @JvmField
    var mailtoUri = "mailto:feedback@mail.example"


    companion object {

        fun start(ctx: Context): Unit {
            ctx.startActivity(Intent(ctx, SettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        // Both texts get a trailing space after the string resource.
        findViewById<TextView>(ViewIds.tv_features).let {
            it.text = "${getString(R.string.access_all_features)} "
        }

        findViewById<TextView>(ViewIds.tv_remove_ad_tips).let {
            it.text = "${getString(R.string.remove_ad_tips)} "
        }
        // The rate and advice rows reuse one row layout, so the same child ids hold the icon and
        // label in each. Only the advice row hides its divider line.
        findViewById<View>(ViewIds.cell_rate).let {
            it.findViewById<ImageView>(ViewIds.iv_icon).setImageResource(R.drawable.ic_edit)
            it.findViewById<TextView>(ViewIds.tv_content).text = it.context.getString(R.string.rate_us)
        }
        findViewById<View>(ViewIds.cell_advice).let {
            it.findViewById<ImageView>(ViewIds.iv_icon).setImageResource(R.drawable.ic_message)
            it.findViewById<TextView>(ViewIds.tv_content).text = it.context.getString(R.string.give_an_advice)
            it.findViewById<View>(ViewIds.view_line).visibility = View.INVISIBLE
        }


        findViewById<View>(ViewIds.nav_bar).let {
            it.findViewById<TextView>(ViewIds.tv_title).text = getString(R.string.settings)
        }
        // The codes are 0 for the back arrow, 1 for the get button, 2 for the rate row, 3 for the
        // advice row and 4 for the background image. Each listener also receives this activity.
        findViewById<View>(ViewIds.nav_bar).findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(SettingClickListener(0, this))

        findViewById<Button>(ViewIds.btn_get).setOnClickListener(SettingClickListener(1, this))
        findViewById<View>(ViewIds.cell_rate).setOnClickListener(SettingClickListener(2, this))
        findViewById<View>(ViewIds.cell_advice).setOnClickListener(SettingClickListener(3, this))
        findViewById<ImageView>(ViewIds.iv_bg).setOnClickListener(SettingClickListener(4, this))
    }


}
