/*
 * Binds the checkbox to a stored nav bar size rather than a boolean.
 */
package checkboxes;

import checkboxcontrol.CheckboxPresenter;
import checkboxcontrol.CheckboxView;

/**
 * Keeps the transparent-nav-bar flag. It is stored as the nav bar size measured when it is set, so it
 * reads back as checked while that size is not 0.
 */
public final class TransparentNavBarCheckboxPresenter extends CheckboxPresenter {

    public TransparentNavBarCheckboxPresenter(CheckboxView view) {
        super(view);
    }

    @Override
    public void onViewAttached() {
        // A stored size of 48 shows checked; 0 shows unchecked.
        getView().setChecked(getInteractor().getNavBarSize() != 0);
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        // Only the boolean is passed; the interactor decides what number to store.
        getInteractor().setNavBarSize(checked);
    }
}
