package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.video.superfx.R;
import com.video.superfx.ui.activity.ChooseVideoActivity;
import com.video.superfx.ui.activity.GetVipActivity;
import com.video.superfx.ui.activity.MainActivity;
import com.video.superfx.ui.activity.SettingActivity;

import java.util.HashMap;

import app.main.core.util.manager.Analytics;

import kotlin.jvm.internal.Intrinsics;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Home screen actions: 0 picks a video, 1 opens the editor behind a storage permission check, 2
 * opens settings, 3 opens VIP with source "MainBottom", and 4 hides the button group.
 */
public final class MainActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public MainActionClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Analytics.INSTANCE.logEvent("clickEdit", new HashMap());
                ChooseVideoActivity.Companion.start((MainActivity) this.activity, null);
                return;
            case 1:
                // The check and the request below name the same two storage permissions, so keep
                // both arrays in step.
                if (EasyPermissions.hasPermissions((MainActivity) this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})) {
                    MainActivity.openEditor((MainActivity) this.activity);
                } else {
                    EasyPermissions.requestPermissions((MainActivity) this.activity, ((MainActivity) this.activity).getString(R.string.permission_tips), 2, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                }
                // The click is logged after either branch, under the same event name as mode 0.
                Analytics.INSTANCE.logEvent("clickEdit", new HashMap());
                return;
            case 2:
                SettingActivity.Companion.start((MainActivity) this.activity);
                return;
            case 3:
                GetVipActivity.Companion.start((MainActivity) this.activity, "MainBottom");
                return;
            case 4:
                Group group = (Group) ((MainActivity) this.activity).findCachedView(app.resource.ViewIds.group_btn);
                Intrinsics.checkExpressionValueIsNotNull(group, "group_btn");
                // 8 is View.GONE, so the group also stops taking layout space.
                group.setVisibility(8);
                return;
            default:
                throw null;
        }
    }
}
