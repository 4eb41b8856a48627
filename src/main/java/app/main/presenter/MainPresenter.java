package app.main.presenter;

import app.model.UpgradePresentModel;
import app.schema.presenter.FlagSet;

import app.mvp.Presenter;

import p1.NavBarUpgradeModel;

/**
 * The main presenter interface for the application.
 */
public interface MainPresenter extends Presenter<MainView> {

    /**
     * Applies the given color scheme to the main view.
     *
     * @param flags The flags to apply to the color scheme
     */
    void applyScheme(FlagSet flags);

    /**
     * Selects the given tab index.
     *
     * @param itemIndex The index of the tab to select
     */
    void selectTab(int itemIndex);

    /**
     * Sets the accent color of the main view.
     *
     * @param color The color to set
     */
    void setAccentColor(int color);

    /**
     * Sets the navigation bar color of the main view.
     *
     * @param color The color to set
     */
    void setNavigationColor(int color);

    /**
     * Sets the fragment identifier to display.
     *
     * @param fragmentId The identifier of the fragment to display
     */
    void setFragmentId(String fragmentId);

    /**
     * Binds the given model to the main view.
     *
     * @param model The model to bind
     */
    void bindModel(UpgradePresentModel<?> model);

    /**
     * Sets the opacity of the main view.
     *
     * @param opacity The opacity to set
     */
    void setOpacity(int opacity);

    /**
     * Sets the model item for the navigation bar.
     *
     * @param upgrade The upgrade model item to set
     */
    void setModelItem(NavBarUpgradeModel upgrade);

    /**
     * Updates the license status of the application.
     *
     * @param status  The status indicating whether the license is active
     * @param isValid Whether the license is valid
     */
    void updateLicense(boolean status, boolean isValid);

    /**
     * Refreshes the selected tab of the main view.
     *
     * @param show Not used
     */
    void updateBadge(boolean show);

    /**
     * Handles visibility changes of the main view.
     *
     * @param visible Whether the view is visible
     */
    void onVisibilityChanged(boolean visible);

    /**
     * Sets the corner style of the main view.
     *
     * @param value The value representing the corner style
     */
    void setCornerStyle(boolean value);

    /**
     * Handles an upgrade request.
     *
     * @param upgrade The upgrade model to handle
     */
    void onUpgradeRequested(UpgradePresentModel<?> upgrade);

    /**
     * Enables or disables a flag.
     *
     * @param flag Whether to enable the flag
     */
    void setEnabledFlag(boolean flag);

}
