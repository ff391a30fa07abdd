package app.main.core.ui.listener

import android.view.View

import app.main.core.ui.sticker.StickerItem
import app.main.core.util.manager.MusicManager
import app.resource.ViewIds
import com.video.superfx.ui.activity.AddStickerActivity

/**
 * Hides the volume panel of the track [sticker] and stops its music; the range set stays, and the
 * track stays the current one.
 */
class MusicHideVolumeListener(private val sticker: StickerItem, private val activity: AddStickerActivity) : View.OnClickListener {

    override fun onClick(view: View?): Unit {
        activity.setPanelVisible(activity.findCachedView(ViewIds.view_volume)!!, false)
        MusicManager.pause()
        activity.getStickerManager()?.currentHandlingSticker = sticker
    }
}
