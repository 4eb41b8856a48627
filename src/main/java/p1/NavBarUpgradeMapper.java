/*
 * Maps each NavBarUpgradeModel to an UpgradePresentModel, passing the model itself plus id, name,
 * image and icon. It also derives two flags: whether the upgrade is the stored nav-bar choice and
 * whether it is locked.
 */
package p1;

import app.model.Converter;
import app.model.UpgradePresentModel;
import app.model.UpgradeState;
import app.prefs.SettingsManager;
import app.settings2.Settings2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Selected when the id is the stored nav-bar selection; locked unless free (price 100) or among the
 * unlocked ids last handed to setUpgradeIds.
 */
public final class NavBarUpgradeMapper implements Converter<NavBarUpgradeModel, UpgradePresentModel<NavBarUpgradeModel>> {

    private final Settings2 settings;
    /**
     * setUpgradeIds replaces this list rather than adding to it; until then only price-100
     * upgrades are unlocked.
     */
    private List<Integer> upgradeIds = new ArrayList<>();

    public NavBarUpgradeMapper(Settings2 settings) {
        this.settings = settings;
    }

    /**
     * Bit 0 of mask replaces settings with SettingsManager's instance.
     */
    public NavBarUpgradeMapper(Settings2 settings, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? SettingsManager.getInstance() : settings);
    }

    public NavBarUpgradeMapper() {
        // Bit 0 is set, so the null settings argument is never used.
        this(null, 1, null);
    }

    public final void setUpgradeIds(List<Integer> upgradeIds) {
        this.upgradeIds = upgradeIds;
    }

    @Override
    public UpgradePresentModel<NavBarUpgradeModel> convert(NavBarUpgradeModel from) {
        // Price 100 unlocks whatever the ids are; price 300 with id 12 unlocks only if 12 is in
        // the list.
        boolean free = from.getPrice() == 100 || upgradeIds.contains(from.getId());
        return new UpgradePresentModel<>(from, from.getId(), from.getName(), from.getImageRes(), from.getIconRes(),
                from.getId() == settings.getNavBarUpgrade(), free ? UpgradeState.NONE : UpgradeState.LOCKED);
    }
}
