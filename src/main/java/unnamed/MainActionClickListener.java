/*
 * Handles the main screen's buttons, with the mode picking one of five actions: start video
 * selection, open the editor, open settings, open the VIP screen with a source tag, or hide a
 * button group. Only mode 1 checks storage permissions, and it asks for them when either one is
 * missing. Both edit-related modes log the same clickEdit analytics event.
 */
package unnamed;

import android.Manifest;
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

public final class MainActionClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActionClickListener(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // An empty map is sent, so the event carries no parameters, and it is logged
                // before video selection starts.
                Analytics.INSTANCE.logEvent("clickEdit", new HashMap());
                ChooseVideoActivity.Companion.start(this.activity, null);
                return;
            case 1:
                // The write and the read storage permissions must both be granted already.
                // Otherwise the system request is made with request code 2, and this click does
                // not open the editor.
                if (EasyPermissions.hasPermissions(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    MainActivity.openEditor(this.activity);
                } else {
                    EasyPermissions.requestPermissions(this.activity, this.activity.getString(R.string.permission_tips), 2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                // Logged whether or not permission was granted.
                Analytics.INSTANCE.logEvent("clickEdit", new HashMap());
                return;
            case 2:
                SettingActivity.Companion.start(this.activity);
                return;
            case 3:
                GetVipActivity.Companion.start(this.activity, "MainBottom");
                return;
            case 4:
                Group group = (Group) this.activity.findCachedView(app.resource.ViewIds.group_btn);
                Intrinsics.checkExpressionValueIsNotNull(group, "group_btn");
                // GONE, so the group also stops taking layout space.
                group.setVisibility(View.GONE);
                return;
            default:
                throw null;
        }
    }
}
