/*
 * androidx Observer that shows whether the in or out marker of AddStickerActivity is set. Type 0
 * updates tv_in and type 1 updates tv_out, giving the round background for true and the empty text
 * drawable for false.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.resource.ViewIds;
import app.main.core.util.view.ViewUtils;
import com.video.superfx.R;
import com.video.superfx.ui.activity.AddStickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InOutObserver<T> implements Observer {
    public final int type;
    public final AddStickerActivity activity;

    public InOutObserver(int type, AddStickerActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int selectedDrawable = R.drawable.bg_in_out_round;
        // Starts as the unselected drawable and is swapped for the selected one only when the
        // observed value is true.
        int i = R.drawable.text_empty_drawable;
        if (type != 0) {
            if (type == 1) {
                Boolean bool = (Boolean) obj;
                TextView textView = (TextView) this.activity.findCachedView(ViewIds.tv_out);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_out");
                // A null value fails this check and throws, so the observed value must be a
                // non-null Boolean.
                Intrinsics.checkExpressionValueIsNotNull(bool, "it");
                if (bool.booleanValue()) {
                    i = selectedDrawable;
                }
                ViewUtils.applyDrawable(textView, i);
                return;
            }
            // Types other than 0 and 1 throw a NullPointerException via throw null.
            throw null;
        }
        Boolean bool2 = (Boolean) obj;
        TextView textView2 = (TextView) this.activity.findCachedView(ViewIds.tv_in);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_in");
        Intrinsics.checkExpressionValueIsNotNull(bool2, "it");
        if (bool2.booleanValue()) {
            i = selectedDrawable;
        }
        ViewUtils.applyDrawable(textView2, i);
    }
}
