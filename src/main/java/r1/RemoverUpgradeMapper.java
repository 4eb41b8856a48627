/*
 * Maps a RemoverUpgradeModel to its UpgradePresentModel for the picker. The image slot is filled
 * from the model's style rather than an image resource, and selection is checked against the
 * stored top upgrade.
 */
package r1;

import app.model.Converter;
import app.model.UpgradePresentModel;
import app.model.UpgradeState;
import app.prefs.SettingsManager;
import app.settings2.Settings2;
import upgrademodel.RemoverUpgradeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Selected when the id is the stored remover selection; locked unless free (price 100) or among the
 * unlocked ids last handed to setUpgradeIds.
 */
public final class RemoverUpgradeMapper implements Converter<RemoverUpgradeModel, UpgradePresentModel<RemoverUpgradeModel>> {

    private final Settings2 settings;
    private List<Integer> upgradeIds = new ArrayList<>();

    public RemoverUpgradeMapper(Settings2 settings) {
        this.settings = settings;
    }

    public RemoverUpgradeMapper() {
        // Unlike the corner and nav-bar mappers, this default constructor takes SettingsManager's
        // instance directly, with no mask.
        this(SettingsManager.getInstance());
    }

    public final void setUpgradeIds(List<Integer> upgradeIds) {
        this.upgradeIds = upgradeIds;
    }

    @Override
    public UpgradePresentModel<RemoverUpgradeModel> convert(RemoverUpgradeModel from) {
        // An id missing from upgradeIds with price 250 gives LOCKED.
        boolean free = from.getPrice() == 100 || upgradeIds.contains(from.getId());
        return new UpgradePresentModel<>(from, from.getId(), from.getName(), from.getStyle(), from.getIconRes(),
                from.getId() == settings.getCurrentTopUpgrade(), free ? UpgradeState.NONE : UpgradeState.LOCKED);
    }
}
