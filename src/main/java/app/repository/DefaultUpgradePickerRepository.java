/*
 * Stores unlocked upgrade ids in one settings string. getUpgradeIds parses the whole string, and
 * unlock reads it, adds an id and writes the whole string back, so ids keep the order in which
 * they were unlocked.
 */
package app.repository;

import android.text.TextUtils;

import app.prefs.SettingsManager;
import app.settings2.Settings2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps the unlocked ids in Settings2 as one comma-separated string, e.g. "3,17,42".
 */
public final class DefaultUpgradePickerRepository implements UpgradePickerRepository {

    private final Settings2 settings;

    public DefaultUpgradePickerRepository(Settings2 settings) {
        this.settings = settings;
    }

    /**
     * Bit 0 of mask replaces settings with SettingsManager's instance.
     */
    public DefaultUpgradePickerRepository(Settings2 settings, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? SettingsManager.getInstance() : settings);
    }

    public DefaultUpgradePickerRepository() {
        // The no-argument form: mask 1 uses SettingsManager's instance in place of the null.
        this(null, 1, null);
    }

    /**
     * Nothing stored gives an empty list.
     */
    @Override
    public List<Integer> getUpgradeIds() {
        List<Integer> ids = new ArrayList<>();
        // Example: "3,,17" splits into "3", "" and "17"; the empty piece is skipped, giving [3,
        // 17]. A piece that is not a number makes Integer.valueOf throw.
        for (String id : this.settings.getUnlockedUpgrades().split(",")) {
            if (!id.isEmpty()) {
                ids.add(Integer.valueOf(id));
            }
        }
        return ids;
    }

    /**
     * An id already unlocked is not stored twice.
     */
    @Override
    public void unlock(int id) {
        List<Integer> ids = getUpgradeIds();
        if (ids.contains(id)) {
            return;
        }
        ids.add(id);
        // Example: with "3,17" stored, unlocking 42 writes "3,17,42".
        this.settings.setUnlockedUpgrades(TextUtils.join(",", ids));
    }
}
