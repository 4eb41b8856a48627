/*
 * Lets a presenter tick or untick the box through setChecked.
 */
package checkboxcontrol;

import app.mvp.View2;

/**
 * A checkbox whose presenter sets its state from the settings.
 */
public interface CheckboxView extends View2 {
    void setChecked(boolean isChecked);
}
