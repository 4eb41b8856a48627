/*
 * Builds the list of menu entries by choosing a group through substring tests on a literal flavor
 * string, then appending a More entry.
 */
package app.corners;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import garviza.smallapps.com.roundedcorners.R;

public final class MenuItems {

    public static final MenuItems INSTANCE;

    /**
     * The first test checks "roundedcorners" against itself and holds, so the result has two
     * items: the corners-upgrades entry (id 1) followed by More (id 3). A new ArrayList is
     * returned on each call, and the caller may change it.
     */
    public final List<MenuItemPresentModel> buildMenuItems() {
        List items = new ArrayList();
        items.addAll(
                StringsKt.contains("roundedcorners", "roundedcorners", false) ?  CollectionsKt.listOf(new MenuItemPresentModel(1, R.drawable.ic_corner_upgrades_24dp, R.string.corners_upgrades, "CornersUpgradeFragment")) : (StringsKt.contains("roundedcorners", "garviza", false) ?  CollectionsKt.listOf(new MenuItemPresentModel[]{new MenuItemPresentModel(0, R.drawable.ic_remover_24dp, R.string.top_upgrade, "RemoverFragment"), new MenuItemPresentModel(1, R.drawable.ic_corner_upgrades_24dp, R.string.corners_upgrades, "CornersUpgradeFragment"), new MenuItemPresentModel(2, R.drawable.ic_navbar_bg_24dp, R.string.navbar_decorations, "NavBarDecorationsFragment")}) :  CollectionsKt.listOf(new MenuItemPresentModel[]{new MenuItemPresentModel(0, R.drawable.ic_remover_24dp, R.string.top_upgrade, "RemoverFragment"), new MenuItemPresentModel(1, R.drawable.ic_corner_upgrades_24dp, R.string.corners_upgrades, "CornersUpgradeFragment")}))
        );
        // Added after the chosen group, so More is always the last entry.
        MenuItemPresentModel moreItem = new MenuItemPresentModel(3, R.drawable.ic_more, R.string.more, "MoreFragment");
        items.add(moreItem);
        return items;
    }

    private MenuItems() {
    }

    static {
        MenuItems instance = new MenuItems();
        INSTANCE = instance;
    }
}
