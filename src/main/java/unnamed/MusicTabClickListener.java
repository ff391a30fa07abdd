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
 * featuredAdapterLazy and is cast to MusicFeaturedAdapter for types 0 and 3 and to MusicAdapter
 * for types 1 and 2. The object passed must therefore yield the adapter class the type expects, or
 * the cast throws.
 */
public final class MusicTabClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;
    public final Object featuredAdapterLazy;
    public final Object spareLazy;

    public MusicTabClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.activity = obj;
        this.featuredAdapterLazy = obj2;
        this.spareLazy = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // Types 0 and 1 switch tabs at once. Types 2 and 3 act only while their icon is selected,
        // and they also pause playback and show cl_music_type_container.
        if (type == 0) {
            AddStickerActivity.selectTracksTab((AddStickerActivity) this.activity, true);
            RecyclerView recyclerView = (RecyclerView) ((AddStickerActivity) this.activity).findCachedView(ViewIds.rv_music_featured);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_music_featured");
            // Type 0 selects the tracks tab and shows the featured list.
            recyclerView.setAdapter((MusicFeaturedAdapter) ((Lazy) this.featuredAdapterLazy).getValue());
        } else if (type == 1) {
            AddStickerActivity.selectTracksTab((AddStickerActivity) this.activity, false);
            RecyclerView recyclerView2 = (RecyclerView) ((AddStickerActivity) this.activity).findCachedView(ViewIds.rv_music_featured);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rv_music_featured");
            // Type 1 clears the tracks tab and shows the plain music list.
            recyclerView2.setAdapter((MusicAdapter) ((Lazy) this.featuredAdapterLazy).getValue());
        } else if (type == 2) {
            ImageView imageView = (ImageView) ((AddStickerActivity) this.activity).findCachedView(ViewIds.iv_effects_music);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_effects_music");
            if (imageView.isSelected()) {
                ((AddStickerActivity) this.activity).pausePlayback();
                AddStickerActivity.selectTracksTab((AddStickerActivity) this.activity, false);
                AddStickerActivity addStickerActivity = (AddStickerActivity) this.activity;
                ConstraintLayout constraintLayout = (ConstraintLayout) addStickerActivity.findCachedView(ViewIds.cl_music_type_container);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "cl_music_type_container");
                addStickerActivity.setPanelVisible(constraintLayout, true);
                RecyclerView recyclerView3 = (RecyclerView) ((AddStickerActivity) this.activity).findCachedView(ViewIds.rv_music_featured);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "rv_music_featured");
                // Type 2 shows the plain music list with the tracks tab cleared.
                recyclerView3.setAdapter((MusicAdapter) ((Lazy) this.featuredAdapterLazy).getValue());
            }
        } else if (type == 3) {
            ImageView imageView2 = (ImageView) ((AddStickerActivity) this.activity).findCachedView(ViewIds.iv_tracks);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "iv_tracks");
            if (imageView2.isSelected()) {
                ((AddStickerActivity) this.activity).pausePlayback();
                AddStickerActivity.selectTracksTab((AddStickerActivity) this.activity, true);
                AddStickerActivity addStickerActivity2 = (AddStickerActivity) this.activity;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) addStickerActivity2.findCachedView(ViewIds.cl_music_type_container);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "cl_music_type_container");
                addStickerActivity2.setPanelVisible(constraintLayout2, true);
                RecyclerView recyclerView4 = (RecyclerView) ((AddStickerActivity) this.activity).findCachedView(ViewIds.rv_music_featured);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView4, "rv_music_featured");
                // Type 3 shows the featured list with the tracks tab selected.
                recyclerView4.setAdapter((MusicFeaturedAdapter) ((Lazy) this.featuredAdapterLazy).getValue());
            }
        } else {
            throw null;
        }
    }
}
