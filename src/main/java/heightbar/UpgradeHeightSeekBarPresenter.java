/*
 * Same attach-and-store flow as HeightSeekBarPresenter, but it reads and writes the upgrade height
 * instead of the overlay height.
 */
package heightbar;

import seekbarcontrol.SeekBarPresenter;
import seekbarcontrol.SeekBarView;

/**
 * Keeps the size of the rounded corners (the corner upgrade height).
 */
public final class UpgradeHeightSeekBarPresenter extends SeekBarPresenter {

    public UpgradeHeightSeekBarPresenter(SeekBarView view) {
        super(view);
    }

    @Override
    public void onViewAttached() {
        getView().setHeight(getInteractor().getUpgradeHeight());
    }

    @Override
    public void onProgressChanged(int progress) {
        // Progress is stored as given, with no scaling.
        getInteractor().setUpgradeHeight(progress);
    }
}
