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
     * Sets the drawable of the rounded corners.
     *
     * @param drawableId The drawable of the chosen corner upgrade
     */
    void setCornerImage(int drawableId);

    /**
     * Sets the opacity value of the main view.
     *
     * @param value The opacity value to set
     */
    void setOpacityValue(int value);

    /**
     * Sets the transparency of the nav-bar decoration.
     *
     * @param transparency The transparency in percent
     */
    void setNavBarTransparency(int transparency);

    /**
     * Hides the main content of the view.
     */
    void hideContent();

    /**
     * Sets the size of the rounded corners.
     *
     * @param size The corner size
     */
    void setCornerSize(int size);

    /**
     * Sets the navigation bar specification for the main view.
     *
     * @param navBarSpec The navigation bar specification to apply
     */
    void setStyle(NavBarSpec navBarSpec);

    /**
     * Sets whether the top overlay covers the status bar.
     *
     * @param coverStatusBar Whether to cover the status bar
     */
    void setCoverStatusBar(boolean coverStatusBar);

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
     * Sets the drawable of the nav-bar decoration.
     *
     * @param drawableId The drawable of the chosen nav-bar upgrade
     */
    void setNavBarImage(int drawableId);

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
