/*
 * Handles the settings screen's buttons, with the mode picking one action: close the screen, open
 * the VIP screen tagged with the source settings, open the app's own store page, or compose a
 * feedback email. Modes 1 and 4 run the same code.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.video.superfx.ui.activity.GetVipActivity;
import com.video.superfx.ui.activity.SettingActivity;

/**
 * One listener class serves several settings buttons, and mode picks the action.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingActivity activity;

    public SettingClickListener(int mode, SettingActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                GetVipActivity.Companion.start(this.activity, "settings");
                return;
            case 2:
                String str = "market://details?id=" + this.activity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(str));
                this.activity.startActivity(intent);
                return;
            case 3:
                // The recipient comes from the activity's mailtoUri field, and ACTION_SENDTO with
                // a mailto URI limits the offered apps to ones that handle mail.
                Uri data = Uri.parse(this.activity.mailtoUri);
                Intent intent2 = new Intent(Intent.ACTION_SENDTO, data);
                intent2.putExtra(Intent.EXTRA_SUBJECT, "Feedback from SuperFX Android");
                // The body starts empty, so only the subject is prefilled.
                intent2.putExtra(Intent.EXTRA_TEXT, "");
                // The chooser makes the user pick an app each time instead of falling back to a
                // saved default.
                this.activity.startActivity(Intent.createChooser(intent2, "Select an app for sending Email"));
                return;
            case 4:
                GetVipActivity.Companion.start(this.activity, "settings");
                return;
            default:
                throw null;
        }
    }
}
