/*
 * Implements ItemCatalog by delegating each list to a shared catalog object. It passes its stored
 * Context and, for backgrounds and overlays, the flavor string from its FeatureConfigs. It stores
 * no results, so it calls through again on every request.
 */
package app.corners;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.topics.Category;

import java.util.List;

public final class DefaultItemCatalog implements ItemCatalog {

    private final Context context;
    private final FeatureConfigs configs;

    public DefaultItemCatalog(Context context, FeatureConfigs configs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configs, "configs");
        this.context = context;
        this.configs = configs;
    }

    /**
     * If bit 2 of mask is set, the passed configs is replaced by a new DefaultFeatureConfigs; if
     * that bit is clear, configs is used as given. marker is ignored.
     */
    public DefaultItemCatalog(Context context, FeatureConfigs configs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? new DefaultFeatureConfigs() : configs);
    }

    /**
     * Passes mask 2, so configs is always a DefaultFeatureConfigs and the null placeholder is
     * never stored.
     */
    public DefaultItemCatalog(Context context) {
        this(context, null, 2, null);
    }

    @Override
    public List<MenuItemPresentModel> getMenuItems() {
        return MenuItems.INSTANCE.buildMenuItems();
    }

    @Override
    public List<Category> getBackgrounds() {
        // Backgrounds (remover decorations) and overlays (corners) depend on the configured flavor.
        // Decorations and menu items do not read configs.
        return DecorCatalog.INSTANCE.getCategories(this.configs.getFlavor(), this.context);
    }

    @Override
    public List<Category> getDecorations() {
        return CategoryCatalog.INSTANCE.buildCategories(this.context);
    }

    @Override
    public List<Category> getOverlays() {
        return CornerCatalog.instance.categoriesFor(this.context, this.configs.getFlavor());
    }

}
