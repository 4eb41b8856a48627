/*
 * Binds the checkbox to the hide-on-landscape setting, reading it on attach and writing every
 * change.
 */
package checkboxes;

import checkboxcontrol.CheckboxPresenter;
import checkboxcontrol.CheckboxView;

/**
 * Keeps whether the overlay hides in landscape.
 */
public final class LandscapeCheckboxPresenter extends CheckboxPresenter {

    public LandscapeCheckboxPresenter(CheckboxView view) {
        super(view);
    }

    @Override
    public void onViewAttached() {
        // Replaces the base read, so the nav-bar mask value is not shown here.
        getView().setChecked(getInteractor().isHideOnLandscape());
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        getInteractor().setHideOnLandscape(checked);
    }
}
