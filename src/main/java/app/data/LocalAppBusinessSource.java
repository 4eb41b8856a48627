/*
 * Hard-coded source returning two entries, with ids 0 and 1, each pairing string and drawable
 * resource ids with a store link.
 */
package app.data;

import java.util.List;

import kotlin.collections.CollectionsKt;

import garviza.smallapps.com.roundedcorners.R;

public final class LocalAppBusinessSource implements AppBusinessSource {
    @Override
    public List<AppBusiness> getApps() {
        // A new list is built on every call.
        return CollectionsKt.listOf(new AppBusiness[]{new AppBusiness(0, R.string.chargie, R.string.chargie_description, R.drawable.ic_chargie, "https://play.google.com/store/apps/details?id=com.example.customization.charge.chargie"), new AppBusiness(1, R.string.rounded, R.string.rounded_description, R.drawable.ic_rounded, "https://play.google.com/store/apps/details?id=com.example.roundedcorners")});
    }
}
