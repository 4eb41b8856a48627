/*
 * Turns one data record into a display entry, copying id, icon, text and action unchanged; the
 * presenter applies it to each item of a section.
 */
package app.more;

import app.data.MoreItemData;
import app.model.Converter;

import kotlin.jvm.internal.Intrinsics;

public final class MoreItemMapper implements Converter<MoreItemData, MoreItemPresentModel> {
    public MoreItemPresentModel convert(MoreItemData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new MoreItemPresentModel(from.getId(), from.getIconId(), from.getTextId(), from.getAction());
    }
}
