/*
 * One click listener shared by several kinds, of which only kind 1 acts here. It casts target to
 * StreamingetailsActivity and opens the system share chooser. The name is used as subject and
 * chooser title, and the name plus the site URL as the text; any other kind does nothing.
 */
package app.seasons;

import android.content.Intent;
import android.view.View;

import com.prinerex.ui.streaming.StreamingetailsActivity;

/**
 * Merged click handlers; kind picks the action. Kind 1 shares a live channel from its details
 * screen: its name and the site's address go to the apps that take shared text.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final String name;
    public final String id;

    public ActivityClickListener(int kind, Object target, String name, String id) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // When kind is 1, target must be a StreamingetailsActivity, or this cast throws.
            StreamingetailsActivity activity = (StreamingetailsActivity) target;
            String site = activity.settingsManager.getSettings().getSiteUrl();
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, name);
            // A null site URL shares the name alone. Name "News" with site "s" gives "News", a
            // newline, then "s".
            send.putExtra(Intent.EXTRA_TEXT, site == null ? name : name + "\n" + site);
            activity.startActivity(Intent.createChooser(send, name));
        }
    }
}
