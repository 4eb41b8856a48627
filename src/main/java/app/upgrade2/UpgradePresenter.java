/*
 * Presenter between the upgrade screen and the interactor inherited from BasePresenter. start
 * converts the interactor's selected upgrade with mapper and shows it. openUpgradePicker and
 * presentUpgrade only pass requests back to the view. When mask bit 1 is set, the mask constructor
 * supplies a CornerUpgradeMapper.
 */
package app.upgrade2;

import app.model.Converter;
import app.model.UpgradePresentModel;
import app.mvp.BasePresenter;
import app.upgrades.CornerUpgradeMapper;
import app.upgrades.CornerUpgradeModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradePresenter extends BasePresenter<UpgradeView> {

    private final Converter<CornerUpgradeModel, UpgradePresentModel<CornerUpgradeModel>> mapper;

    /**
     * Triggered by the fragment's current-upgrade click; the view decides how the picker opens.
     */
    public void openUpgradePicker() {
        ((UpgradeView) this.getView()).showUpgradePicker();
    }

    @Override
    public void start() {
        // The base start runs before the selected upgrade is read and shown.
        super.start();
        UpgradeView view = (UpgradeView) this.getView();
        Converter<CornerUpgradeModel, UpgradePresentModel<CornerUpgradeModel>> converter = this.mapper;
        // The stored model is converted on every start, so each start shows the interactor's
        // selection as it is at that moment.
        view.showUpgrade(converter.convert(this.getInteractor().getSelectedUpgrade()));
    }

    /**
     * Takes a model that is already converted, so the mapper is not called; the fragment calls
     * this after a pick.
     */
    public void presentUpgrade(UpgradePresentModel<CornerUpgradeModel> upgrade) {
        Intrinsics.checkNotNullParameter(upgrade, "upgrade");
        ((UpgradeView) this.getView()).showUpgrade(upgrade);
    }

    public UpgradePresenter(UpgradeView view, Converter<CornerUpgradeModel, UpgradePresentModel<CornerUpgradeModel>> mapper) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.mapper = mapper;
    }

    // Default-argument constructor: bit 1 of the mask selects the default mapper.
    public UpgradePresenter(UpgradeView view, Converter mapper, int mask, DefaultConstructorMarker marker) {
        this(view, (mask & 2) != 0 ? new CornerUpgradeMapper(null, 1, null) : mapper);
    }

}
