/*
 * Binds a seek bar to the stored overlay height: the stored value is shown on attach and each
 * progress change is saved.
 */
package heightbar;

import seekbarcontrol.SeekBarPresenter;
import seekbarcontrol.SeekBarView;

/**
 * Keeps the height of the top remover overlay.
 */
public final class HeightSeekBarPresenter extends SeekBarPresenter {

    public HeightSeekBarPresenter(SeekBarView view) {
        super(view);
    }

    @Override
    public void onViewAttached() {
        getView().setHeight(getInteractor().getHeight());
    }

    @Override
    public void onProgressChanged(int progress) {
        getInteractor().setHeight(progress);
    }
}
