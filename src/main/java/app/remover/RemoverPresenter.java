/*
 * Relays RemoverFragment's events. Height changes go to a replaceable listener that starts as
 * NoOpHeightListener, a click on the upgrade widget asks the view to open the picker, and a chosen
 * upgrade is passed back to the view to display.
 */
package app.remover;

import app.model.UpgradePresentModel;
import app.mvp.BasePresenter;

import upgrademodel.RemoverUpgradeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoverPresenter extends BasePresenter<RemoverView> {

    private Function1<? super Integer, Unit> heightListener;

    public final void setHeightListener(Function1<? super Integer, Unit> function) {
        Intrinsics.checkParameterIsNotNull(function, "<set-?>");
        this.heightListener = function;
    }

    public void changeHeight(int px) {
        heightListener.invoke(px);
    }

    public void onUpgradeClicked() {
        this.getView().showUpgradePicker();
    }

    public void presentUpgrade(UpgradePresentModel<RemoverUpgradeModel> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        this.getView().showUpgrade(upgrade);
    }

    public RemoverPresenter(RemoverView v) {
        super(v);
        Intrinsics.checkParameterIsNotNull(v, "view");
        // Set in the constructor so changeHeight has a listener to call even if setHeightListener
        // is never used.
        this.heightListener = NoOpHeightListener.instance;
    }

}
