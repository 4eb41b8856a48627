package app.ui;

import android.app.PendingIntent;

// Accessors are stubs: each of them always throws.
public final class NotificationAction {
    /**
     * throw null raises NullPointerException, so passing any action to NotificationHelper fails.
     */
    public final PendingIntent getPendingIntent() {
        throw null;
    }

    public final int getIconId() {
        throw null;
    }

    public final int getLabelId() {
        throw null;
    }
}
