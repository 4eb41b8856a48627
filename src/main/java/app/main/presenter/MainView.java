package app.main.presenter;

import app.corners.MenuItemPresentModel;
import app.navbar2.NavBarSpec;
import app.schema.presenter.FlagSet;

import app.mvp.View2;

import app.navbar.NotchInfo;

import app.model.RoundedCornerState;

import java.util.List;

/**
 * The main view interface for the application's home screen.
 */
public interface MainView extends View2 {

    /**
     * Sets the licensed state of the view.
     *
     * @param requiresPayment The licensed state
     */
    void setLicensed(boolean requiresPayment);

    /**
     * Sets the title of the application fragments.
     *
     * @param fragments The identifier of the fragment
     */
    void setFragmentTitle(String fragments);

    /**
     * Displays the progress for a given resource with a completion percentage.
     *
     * @param resourceId The resource ID representing the content type
     * @param progress   The progress value
     */
    void showUpgradeProgress(int resourceId, int progress);

    /**
     * Renders the color scheme for the main view.
     *
     * @param isActive    Whether the scheme is active
     * @param cornerState The rounded corner configuration
     * @param colorScheme The color scheme to apply
     * @param navBarSpec  The navigation bar specification
     */
    void renderScheme(boolean isActive, RoundedCornerState cornerState,
                      NotchInfo colorScheme, NavBarSpec navBarSpec);

    /**
     * Shows the main content of the view.
     */
    void showContent();

    /**
     * Sets the title of the app upgrade.
     *
     * @param title The title of the upgrade
     */
    void setUpgradeTitle(int title);

    /**
     * Sets the opacity value of the main view.
     *
     * @param value The opacity value to set
     */
    void setOpacityValue(int value);

    /**
     * Sets the tint color of the main view.
     *
     * @param color The color to tint the view
     */
    void setTintColor(int color);

    /**
     * Hides the main content of the view.
     */
    void hideContent();

    /**
     * Sets the padding value for the main view.
     *
     * @param i The padding value to set
     */
    void setPadding(int i);

    /**
     * Sets the navigation bar specification for the main view.
     *
     * @param navBarSpec The navigation bar specification to apply
     */
    void setStyle(NavBarSpec navBarSpec);

    /**
     * Sets the dark mode of the application.
     *
     * @param flag Whether to enable dark mode
     */
    void setDarkMode(boolean flag);

    /**
     * Sets the fragments.
     *
     * @param fragments The list of fragments to set
     */
    void setFragments(List<MenuItemPresentModel> fragments);

    /**
     * Shows the empty state of the view.
     */
    void showEmptyState();

    /**
     * Hides the loading indicator.
     */
    void hideLoading();

    /**
     * Sets the notch mode for the main view.
     *
     * @param i The mode value to set
     */
    void setNotchMode(int i);

    /**
     * Sets the selected tab of the navigation bar.
     *
     * @param i The index of the tab to select
     */
    void setSelectedTab(int i);

    /**
     * Sets the color scheme for the main view.
     *
     * @param flags The flags representing the color scheme
     */
    void setSchemeColors(FlagSet flags);

}
