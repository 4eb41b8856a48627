/*
 * Presenter that binds a checkbox to one stored boolean through the base presenter's interactor.
 */
package checkboxcontrol;

import app.mvp.BasePresenter;

/**
 * Keeps the nav-bar mask flag: the checkbox shows the stored value when it attaches and every
 * change is stored at once. Subclasses keep other flags the same way.
 */
public class CheckboxPresenter extends BasePresenter<CheckboxView> {

    public CheckboxPresenter(CheckboxView view) {
        super(view);
    }

    @Override
    public void onViewAttached() {
        // Reads the stored flag each time the view attaches, so the box reflects the current
        // setting.
        getView().setChecked(getInteractor().isNavBarMaskVisible());
    }

    public void onCheckedChanged(boolean checked) {
        getInteractor().setNavBarMaskVisible(checked);
    }
}
