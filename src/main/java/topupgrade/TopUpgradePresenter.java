/*
 * Picks which stored upgrade to show from type and fetches it through the interactor. It converts
 * the upgrade with the matching mapper and hands the result to the view once the view is attached.
 */
package topupgrade;

import app.mvp.BasePresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import p1.NavBarUpgradeMapper;
import r1.RemoverUpgradeMapper;

/**
 * Shows the stored selection when the view attaches. type numbers the upgrades as the picker does:
 * 2 is the nav-bar decoration, anything else the top remover decoration.
 */
public final class TopUpgradePresenter extends BasePresenter<TopUpgradeView> {

    private final int type;

    public TopUpgradePresenter(TopUpgradeView view, Integer type) {
        super(view);
        // type is unboxed here, so a null Integer throws.
        this.type = type;
    }

    /**
     * Bit 1 of mask replaces type with 0, the remover.
     */
    public TopUpgradePresenter(TopUpgradeView view, Integer type, int mask, DefaultConstructorMarker marker) {
        // Worked case: with mask 2, a call with type 2 still shows the remover, because type
        // becomes 0.
        this(view, (mask & 2) != 0 ? Integer.valueOf(0) : type);
    }

    @Override
    public void onViewAttached() {
        if (this.type == 2) {
            getView().bindUpgrade(new NavBarUpgradeMapper().convert(getInteractor().getNavBarSpec().getUpgrade()));
        } else {
            getView().bindUpgrade(new RemoverUpgradeMapper().convert(getInteractor().getCurrentTheme()));
        }
    }
}
