/*
 * Reuses the checkbox presenter's flow with the reboot-restart flag instead of the nav-bar mask
 * flag.
 */
package checkboxes;

import checkboxcontrol.CheckboxPresenter;
import checkboxcontrol.CheckboxView;

/**
 * Keeps whether the service starts again after a reboot.
 */
public final class BootCheckboxPresenter extends CheckboxPresenter {

    public BootCheckboxPresenter(CheckboxView view) {
        super(view);
    }

    @Override
    public void onViewAttached() {
        getView().setChecked(getInteractor().isRebootRestart());
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        // Neither override calls super, so the nav-bar mask flag is never touched.
        getInteractor().setRebootRestart(checked);
    }
}
