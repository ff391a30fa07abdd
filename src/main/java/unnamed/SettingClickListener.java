package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.video.superfx.ui.activity.GetVipActivity;
import com.video.superfx.ui.activity.SettingActivity;

/**
 * One listener class serves several settings buttons, and mode picks the action. Activity must be
 * a SettingActivity, or every branch fails its cast with ClassCastException.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public SettingClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((SettingActivity) this.activity).finish();
                return;
            case 1:
                // Modes 1 and 4 behave the same: both open the VIP screen with the source tag
                // "settings".
                GetVipActivity.Companion.start((SettingActivity) this.activity, "settings");
                return;
            case 2:
                String str = "market://details?id=" + ((SettingActivity) this.activity).getPackageName();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                ((SettingActivity) this.activity).startActivity(intent);
                return;
            case 3:
                Uri data = Uri.parse(((SettingActivity) this.activity).mailtoUri);
                Intent intent2 = new Intent("android.intent.action.SENDTO", data);
                intent2.putExtra("android.intent.extra.SUBJECT", "Feedback from SuperFX Android");
                intent2.putExtra("android.intent.extra.TEXT", "");
                ((SettingActivity) this.activity).startActivity(Intent.createChooser(intent2, "Select an app for sending Email"));
                return;
            case 4:
                GetVipActivity.Companion.start((SettingActivity) this.activity, "settings");
                return;
            default:
                // An unknown mode throws NullPointerException, because that is what throw null
                // does.
                throw null;
        }
    }
}
