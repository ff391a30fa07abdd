/*
 * Switches which adapter the rv_music_featured RecyclerView of AddStickerActivity shows, and sets
 * the matching tab state. Types 0 and 3 pass true to selectTracksTab and set a
 * MusicFeaturedAdapter, while types 1 and 2 pass false and set a MusicAdapter. Types 0 and 1 act
 * on every click. Types 2 and 3 first require their icon to be selected, then pause playback, set
 * the tab state, open the music type panel and swap the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.video.superfx.ui.activity.AddStickerActivity;

import app.main.core.ui.adapter.MusicAdapter;
import app.main.core.ui.adapter.MusicFeaturedAdapter;

import app.resource.ViewIds;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the music tabs of AddStickerActivity. The adapter comes from
 * shownAdapterLazy and is cast to MusicFeaturedAdapter for types 0 and 3 and to MusicAdapter
 * for types 1 and 2. The object passed must therefore yield the adapter class the type expects, or
 * the cast throws.
 */
public final class MusicTabClickListener implements View.OnClickListener {
    public final int type;
    public final AddStickerActivity activity;
    /**
     * Supplies the adapter to show. getValue builds it on first use and returns the same instance
     * afterwards.
     */
    public final Lazy<?> shownAdapterLazy;
    public final Lazy<?> spareLazy;

    public MusicTabClickListener(int type, AddStickerActivity activity, Lazy<?> shownAdapterLazy, Lazy<?> spareLazy) {
        this.type = type;
        this.activity = activity;
        this.shownAdapterLazy = shownAdapterLazy;
        this.spareLazy = spareLazy;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            AddStickerActivity.selectTracksTab(this.activity, true);
            RecyclerView recyclerView = (RecyclerView) this.activity.findCachedView(ViewIds.rv_music_featured);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_music_featured");
            recyclerView.setAdapter((MusicFeaturedAdapter) this.shownAdapterLazy.getValue());
        } else if (type == 1) {
            AddStickerActivity.selectTracksTab(this.activity, false);
            RecyclerView recyclerView2 = (RecyclerView) this.activity.findCachedView(ViewIds.rv_music_featured);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rv_music_featured");
            recyclerView2.setAdapter((MusicAdapter) this.shownAdapterLazy.getValue());
        } else if (type == 2) {
            ImageView imageView = (ImageView) this.activity.findCachedView(ViewIds.iv_effects_music);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_effects_music");
            // An unselected effects icon makes the click a no-op. Otherwise playback is paused
            // before the panel opens.
            if (imageView.isSelected()) {
                this.activity.pausePlayback();
                AddStickerActivity.selectTracksTab(this.activity, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_music_type_container);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "cl_music_type_container");
                // The panel is made visible before the adapter is swapped. The adapter is read
                // from the Lazy only inside this branch, so an ignored click never triggers its
                // creation.
                this.activity.setPanelVisible(constraintLayout, true);
                RecyclerView recyclerView3 = (RecyclerView) this.activity.findCachedView(ViewIds.rv_music_featured);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "rv_music_featured");
                recyclerView3.setAdapter((MusicAdapter) this.shownAdapterLazy.getValue());
            }
        } else if (type == 3) {
            ImageView imageView2 = (ImageView) this.activity.findCachedView(ViewIds.iv_tracks);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "iv_tracks");
            // Same sequence as type 2, but it passes true to selectTracksTab and sets a
            // MusicFeaturedAdapter.
            if (imageView2.isSelected()) {
                this.activity.pausePlayback();
                AddStickerActivity.selectTracksTab(this.activity, true);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_music_type_container);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "cl_music_type_container");
                this.activity.setPanelVisible(constraintLayout2, true);
                RecyclerView recyclerView4 = (RecyclerView) this.activity.findCachedView(ViewIds.rv_music_featured);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView4, "rv_music_featured");
                recyclerView4.setAdapter((MusicFeaturedAdapter) this.shownAdapterLazy.getValue());
            }
        } else {
            // Types outside 0 to 3 throw a NullPointerException via throw null.
            throw null;
        }
    }
}
