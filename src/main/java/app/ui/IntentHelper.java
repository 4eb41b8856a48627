/*
 * Launches external activities: viewing a URL, opening a store listing with a web fallback, and
 * composing an e-mail. getIntentFlags supplies the flag set for the first two. Each method handles
 * failure differently: openUrl shows a toast, openInPlayStore makes a second attempt, and
 * sendEmail lets the exception reach the caller.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class IntentHelper {
    public static final IntentHelper INSTANCE = new IntentHelper();

    private IntentHelper() {
    }

    /**
     * DeviceUtils.isEnabled() always returns true, so the first constant is always chosen. Either
     * way, the third constant is OR-ed in.
     */
    private final int getIntentFlags() {
        int i;
        if (DeviceUtils.isEnabled()) {
            i = 134742016;
        } else {
            i = 134217728;
        }
        return i | 1073741824;
    }

    public final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // A null context makes the call do nothing, with no toast.
        if (context != null) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addFlags(INSTANCE.getIntentFlags());
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                // The $default call with mask 2 leaves the duration at 0, the short toast length.
                ToastUtils.showToast$default(context, "Oops", 0, 2, null);
            }
        }
    }

    public final void openInPlayStore(Context context, String packageId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageId, "url");
        // The market link is tried first, then the web store page.
        Uri parse = Uri.parse("market://details?id=" + packageId);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(getIntentFlags());
        try {
            android.support.v4.content.ContextCompat.startActivity(context, intent, null);
        } catch (ActivityNotFoundException unused) {
            // The fallback intent gets none of the getIntentFlags flags. If it also finds no
            // handler, the ActivityNotFoundException reaches the caller.
            android.support.v4.content.ContextCompat.startActivity(context, new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageId)), null);
        }
    }

    public final void sendEmail(Context context, EmailContent emailContent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(emailContent, "email");
        Intent intent = new Intent("android.intent.action.SEND");
        // There is no catch here, so a device without a matching handler throws to the caller.
        intent.setType("plain/text");
        // EXTRA_EMAIL expects an array of recipients, so the single address is wrapped in a
        // one-element array.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{emailContent.getAddress()});
        intent.putExtra("android.intent.extra.SUBJECT", emailContent.getSubject());
        intent.putExtra("android.intent.extra.TEXT", emailContent.getText());
        android.support.v4.content.ContextCompat.startActivity(context, intent, null);
    }
}
