/*
 * Contract a seek bar implements so SeekBarPresenter can set it.
 */
package seekbarcontrol;

import app.mvp.View2;

/**
 * A seek bar whose presenter sets its progress (0..100) from the settings.
 */
public interface SeekBarView extends View2 {
    void setHeight(int height);
}
