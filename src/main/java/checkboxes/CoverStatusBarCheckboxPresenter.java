/*
 * Follows the same read-on-attach, store-on-change flow as its base, bound to the status-bar cover
 * flag.
 */
package checkboxes;

import checkboxcontrol.CheckboxPresenter;
import checkboxcontrol.CheckboxView;

/**
 * Keeps whether the top remover overlay covers the status bar.
 */
public final class CoverStatusBarCheckboxPresenter extends CheckboxPresenter {

    public CoverStatusBarCheckboxPresenter(CheckboxView view) {
        super(view);
    }

    @Override
    public void onViewAttached() {
        getView().setChecked(getInteractor().isStatusBarCovered());
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        // Stores the change at once; super is not called, so the base flag stays unchanged.
        getInteractor().setStatusBarCovered(checked);
    }
}
