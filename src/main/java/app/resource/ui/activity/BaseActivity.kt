package app.resource.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.video.superfx.R

import app.main.core.util.manager.Analytics
import app.resource.ViewIds
import app.resource.common.prefs.PreferenceKeys
import app.resource.common.prefs.Preferences

/**
 * A screen whose content view is getLayoutId(); initClick() and then initData() run after it is set.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initClick(): Unit

    abstract fun initData(): Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Preferences.init(this)
        setContentView(getLayoutId())
        initClick()
        initData()
    }

    /**
     * Shows the rate-us dialog; source names the place that asks. A star selects the stars up to
     * it; rate logs the rating, stores PreferenceKeys.rateUs so the prompt stops, and opens the
     * app's store page; not now closes the dialog.
     */
    fun showRateUs(source: String): Unit {
        val dialog = AlertDialog.Builder(this).setView(R.layout.dialog_rate_us).show()
        val stars = listOf(ViewIds.ib_star1, ViewIds.ib_star2, ViewIds.ib_star3, ViewIds.ib_star4, ViewIds.ib_star5)
            .map { dialog.findViewById<View>(it)!! }
        stars.forEachIndexed { index, star ->
            star.setOnClickListener { stars.forEachIndexed { i, s -> s.isSelected = i <= index } }
        }
        dialog.findViewById<View>(ViewIds.rate_button)!!.setOnClickListener {
            Analytics.logEvent("rateUs", mapOf("source" to source, "stars" to stars.count { it.isSelected }))
            Preferences.putBoolean(PreferenceKeys.rateUs, true)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            dialog.dismiss()
        }
        dialog.findViewById<View>(ViewIds.not_now_text)!!.setOnClickListener { dialog.dismiss() }
    }
}
