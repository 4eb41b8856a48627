/*
 * Supplies the rating prompt text from a string resource, reading the context from a provider on
 * each call.
 */
package app.rating;

import android.content.Context;

import app.ui.ContextProvider;

import kotlin.jvm.internal.Intrinsics;

import garviza.smallapps.com.roundedcorners.R;

public final class RatingTemplate implements RatingRepo {
    private final ContextProvider source;

    public RatingTemplate(ContextProvider contextProvider) {
        Intrinsics.checkNotNullParameter(contextProvider, "cd");
        this.source = contextProvider;
    }

    private final Context getContext() {
        return this.source.getContext();
    }

    /**
     * Returns an empty string when the provider has no context, so callers never get null.
     */
    private final String getStringOrEmpty(int id) {
        String string;
        Context context = getContext();
        return (context == null || (string = context.getString(id)) == null) ? "" : string;
    }

    @Override
    public String getRatingText() {
        return getStringOrEmpty(R.string.template_rating);
    }
}
