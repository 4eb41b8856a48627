/*
 * Builds an ongoing notification that opens an activity when tapped. buildNotification resolves
 * the title string, decodes the large icon and creates the launch PendingIntent. It then hands
 * everything to the NotificationCompat builder on API 24 and up, or to the platform builder below
 * that. On API 26 and up the compat path first registers a notification channel, because
 * notifications there must name a channel. buildDefaultNotification goes through
 * buildNotification$default so that every argument except the context takes its default.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;
import garviza.smallapps.com.roundedcorners.R;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {
    private static final Notification buildCompatNotification(Context context, String str, int i, Bitmap bitmap, NotificationAction[] actionArr, PendingIntent pendingIntent) {
        String str2;
        // On API 24 and 25 the builder gets an empty channel id, which those releases do not use.
        if (Build.VERSION.SDK_INT >= 26) {
            str2 = createChannel(context);
        } else {
            str2 = "";
        }
        // setOngoing(true) stops the user from swiping the notification away. HIGH priority and
        // the SERVICE category are applied only on this compat path.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, str2).setOngoing(true).setSmallIcon(i).setLargeIcon(bitmap).setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(NotificationCompat.CATEGORY_SERVICE).setContentTitle(str).setContentIntent(pendingIntent);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder(context, channel\u2026tentIntent(openAppIntent)");
        // An empty array adds no actions. Otherwise each entry adds one button from its icon, its
        // label resource and its PendingIntent.
        if (!(actionArr.length == 0)) {
            for (NotificationAction notificationAction : actionArr) {
                builder.addAction(notificationAction.getIconId(), context.getString(notificationAction.getLabelId()), notificationAction.getPendingIntent());
            }
        }
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
        return notification;
    }

    private static final String createChannel(Context context) {
        // The id returned at the end must match the id registered here, and the importance is
        // passed as 0.
        NotificationChannel notificationChannel = new NotificationChannel("notch_remover_service_id", "notch_remover_service", 0);
        notificationChannel.setLightColor(-16776961);
        notificationChannel.setLockscreenVisibility(0);
        Object systemService = context.getSystemService("notification");
        // The id is returned even when the manager is null and no channel was registered.
        NotificationManager notificationManager = (NotificationManager) systemService;
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return "notch_remover_service_id";
    }

    private static final Notification buildLegacyNotification(Context context, String str, int i, Bitmap largeIcon, NotificationAction[] actionArr, PendingIntent pendingIntent) {
        // Unlike the compat path, this builder sets no ongoing flag, priority or category.
        Notification.Builder smallIcon = new Notification.Builder(context).setContentTitle(str).setLargeIcon(largeIcon).setContentIntent(pendingIntent).setSmallIcon(i);
        Intrinsics.checkNotNullExpressionValue(smallIcon, "Builder(context)\n       \u2026setSmallIcon(smallIconId)");
        if (!(actionArr.length == 0)) {
            for (NotificationAction notificationAction : actionArr) {
                smallIcon.addAction(notificationAction.getIconId(), context.getString(notificationAction.getLabelId()), notificationAction.getPendingIntent());
            }
        }
        // getNotification() is the older platform call that builds the notification.
        Notification notification = smallIcon.getNotification();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.notification");
        return notification;
    }

    private static final PendingIntent createLaunchIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // setFlags replaces any existing flags on the intent with this fixed set instead of adding
        // to them.
        intent.setFlags(603979776);
        // Request code 0 with the same target class means repeated calls give PendingIntents that
        // match each other. From API 31 a fixed flag set is passed, and below that none.
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, DeviceUtils.isAndroid12OrHigher() ? 201326592 : 0);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(\n        con\u2026RENT\n        else 0\n    )");
        return activity;
    }

    public static final Notification buildNotification(Context context, int titleId, int smallIconId, int largeIconId, NotificationAction[] actionArr, Class<?> cls) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionArr, "actions");
        Intrinsics.checkNotNullParameter(cls, "launchingActivity");
        PendingIntent createLaunchIntent = createLaunchIntent(context, cls);
        String string = context.getString(titleId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(titleId)");
        // decodeResource returns null when the resource cannot be decoded, and that null becomes
        // the large icon.
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), largeIconId);
        // API 24 and up use the NotificationCompat builder, and earlier releases use the platform builder
        // directly.
        if (Build.VERSION.SDK_INT >= 24) {
            return buildCompatNotification(context, string, smallIconId, decodeResource, actionArr, createLaunchIntent);
        }
        return buildLegacyNotification(context, string, smallIconId, decodeResource, actionArr, createLaunchIntent);
    }

    public static Notification buildNotification$default(Context context, int i, int i2, int i3, NotificationAction[] actions, Class cls, int i4, Object obj) {
        // Each mask bit marks one left-out argument: 2 title, 4 small icon, 8 large icon, 16
        // actions, 32 activity. For example, mask 62 = 2+4+8+16+32 replaces all five, leaving only
        // the context as passed.
        if ((i4 & 2) != 0) {
            i = R.string.app_name;
        }
        if ((i4 & 4) != 0) {
            i2 = R.drawable.ic_notification;
        }
        if ((i4 & 8) != 0) {
            i3 = R.mipmap.ic_launcher;
        }
        if ((i4 & 16) != 0) {
            actions = new NotificationAction[0];
        }
        if ((i4 & 32) != 0) {
            cls = MainActivity.class;
        }
        return buildNotification(context, i, i2, i3, actions, cls);
    }

    public static final Notification buildDefaultNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 62 sets every default, so the zero and null arguments here are overwritten before
        // buildNotification sees them.
        return buildNotification$default(context, 0, 0, 0, (NotificationAction[]) null, (Class) null, 62, (Object) null);
    }
}
