/*
 * Ties one seek bar to the stored nav-bar transparency. On attach, the value read from the
 * interactor goes to the view. After that, each progress change is written straight back through
 * the interactor.
 */
package seekbarcontrol;

import app.mvp.BasePresenter;

/**
 * Keeps the nav-bar transparency (0..100): the bar shows the stored value when it attaches and
 * every progress change is stored at once. Subclasses keep other values the same way.
 */
public class SeekBarPresenter extends BasePresenter<SeekBarView> {

    public SeekBarPresenter(SeekBarView view) {
        super(view);
    }

    @Override
    public void onViewAttached() {
        // setHeight is the view's only setter, so it is what carries the transparency.
        getView().setHeight(getInteractor().getNavBarTransparency());
    }

    public void onProgressChanged(int progress) {
        getInteractor().setNavBarTransparency(progress);
    }

    /**
     * The value is already stored by onProgressChanged.
     */
    public void onProgressStopped(int progress) {
    }
}
