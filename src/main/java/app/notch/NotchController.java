/*
 * Keeps every overlay window in step with the last values it was given. Each setter stores its
 * value in a field and then calls updateCorners, updateTop or updateNavBar, which build
 * LayoutParams from all the stored fields of their group and then add, update or remove the
 * window. The three groups share only the context, the WindowManager and the LayoutParamsFactory,
 * so a setter of one group never moves another group's windows. Nothing shows until the group's
 * applying call has run, and destroy clears those flags so the same update methods remove every
 * window.
 */
package app.notch;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import app.model.RoundedCornerState;
import app.navbar.NotchInfo;
import app.navbar2.NavBarSpec;
import app.overlay.layout.CornerParams;
import app.overlay.layout.LayoutParamsFactory;
import app.prefs.SettingsManager;
import app.schema.presenter.FlagSet;
import app.ui.DeviceRotationKt;
import app.ui.Orientation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the overlay windows: one ImageView window per shown corner, the top overlay and the nav-bar
 * decoration. Every setter keeps its value and lays the windows out again at once; a window is
 * added when it starts to show and removed when it stops.
 */
public final class NotchController {
    private final Context context;

    /**
     * Looked up once from the context; every add, update and remove of a window goes through it.
     */
    private final WindowManager windowManager;

    /**
     * Turns a CornerParams and an orientation into LayoutParams for all three groups of windows.
     */
    private final LayoutParamsFactory layoutParamsFactory = new LayoutParamsFactory();

    // Index corner - 1; null while that corner has no window.
    private final ImageView[] cornerViews = new ImageView[4];

    // Set by setRoundedCorners, cleared by destroy.
    private boolean cornersApplied;

    /**
     * isCornerShown reads it only once cornersApplied is true, which is why that flag is checked
     * first.
     */
    private FlagSet corners;

    /**
     * In pixels; used as the size of each corner window.
     */
    private int cornerSize;

    /**
     * Drawable id set on every corner window at each update.
     */
    private int cornerImage;

    /**
     * Degrees added to the turn that rotationOf gives for each corner.
     */
    private float cornerRotation;

    // How far the bottom corners are lifted, in pixels.
    private int bottomOffset;

    /**
     * Null while the top overlay has no window.
     */
    private ImageView topView;

    // Set by applyCorners, cleared by destroy.
    private boolean topApplied;

    /**
     * The orientation from the last applyCorners. The top window is laid out and stretched for it,
     * not for the device's current orientation.
     */
    private Orientation topOrientation;

    private int topImage;

    // Thickness of the top overlay in pixels.
    private int topHeight;

    /**
     * When false, updateTop clears FLAG_LAYOUT_IN_SCREEN from the top window's params.
     */
    private boolean coverStatusBar;

    /**
     * Null while the nav-bar decoration has no window.
     */
    private ImageView navBarView;

    // Set by setNotchStyle from a visible spec, cleared by destroy.
    private boolean navBarVisible;

    /**
     * The orientation from the last setNotchStyle; like topOrientation, it is not read again when
     * the device turns.
     */
    private Orientation navBarOrientation;

    private int navBarImage;

    /**
     * A fraction from 0 to 1; the window alpha is 1 minus this value.
     */
    private float navBarTransparency;

    /**
     * Thickness in pixels; 0 or less keeps the bar hidden.
     */
    private int navBarHeight;

    /**
     * The y of the spec's offset, passed to the layout as the offset of the bottom window.
     */
    private int navBarOffset;

    public NotchController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    // Rounded corners

    public final void setRoundedCorners(RoundedCornerState state) {
        // Stores every corner field at once and marks the corners applied, so this is the call
        // that makes corner windows appear. The upgrade's image and rotation are copied into
        // fields and are not re-read afterwards.
        Intrinsics.checkNotNullParameter(state, "state");
        this.cornerSize = state.getSize();
        this.corners = state.getCorners();
        this.cornerImage = state.getUpgrade().getImageRes();
        this.cornerRotation = state.getUpgrade().getRotation();
        this.cornersApplied = true;
        updateCorners();
    }

    /**
     * The drawable of the chosen corner upgrade, turned by the rotation of the stored selection.
     */
    public final void setCornerImage(int drawableId) {
        // The rotation comes from the selection stored in SettingsManager, not from the caller,
        // and both are set before a single relayout.
        this.cornerImage = drawableId;
        this.cornerRotation = SettingsManager.getInstance().getSelectedUpgrade().getRotation();
        updateCorners();
    }

    /**
     * Which corners show.
     */
    public final void setCornerStyle(FlagSet corners) {
        Intrinsics.checkNotNullParameter(corners, "corners");
        this.corners = corners;
        updateCorners();
    }

    /**
     * The corner size in pixels.
     */
    public final void setCornerSize(int size) {
        this.cornerSize = size;
        updateCorners();
    }

    /**
     * Lifts the bottom corners by px (the nav bar size, or 0).
     */
    public final void setBottomOffset(int px) {
        // Only corners 3 and 4 use it, but updateCorners relays all four.
        this.bottomOffset = px;
        updateCorners();
    }

    private final boolean isCornerShown(int corner) {
        // Before the first setRoundedCorners, or after destroy, no corner shows, whatever the
        // flags say.
        if (!this.cornersApplied) {
            return false;
        }
        // updateCorners passes only 1 to 4, so the default branch stands for corner 4.
        switch (corner) {
            case 1: return this.corners.getFirstFlag();
            case 2: return this.corners.getSecondFlag();
            case 3: return this.corners.getThirdFlag();
            default: return this.corners.getFourthFlag();
        }
    }

    private final void updateCorners() {
        // Read once per update, so all four corners are laid out for one orientation; unlike the
        // bars, corners always follow the device as it is now.
        Orientation orientation = DeviceRotationKt.currentOrientation(this.context);
        // Example: with only the first and fourth flags set, corners 2 and 3 lose any window they
        // had, while corners 1 and 4 get a window added or laid out again.
        for (int corner = 1; corner <= 4; corner++) {
            ImageView view = this.cornerViews[corner - 1];
            if (!isCornerShown(corner)) {
                if (view != null) {
                    this.windowManager.removeView(view);
                    // Cleared so that a later show adds a fresh window instead of updating one
                    // that was removed.
                    this.cornerViews[corner - 1] = null;
                }
                continue;
            }
            // Corners 3 and 4 are the bottom ones; the layouts turn the offset into x or y.
            WindowManager.LayoutParams layoutParams = this.layoutParamsFactory.createForOrientation(
                    new CornerParams(corner, corner > 2 ? this.bottomOffset : 0, 0, false, this.cornerSize), orientation);
            // The first show adds the window, and later updates only change its layout, so there
            // is never more than one window per corner.
            if (view == null) {
                view = new ImageView(this.context);
                this.cornerViews[corner - 1] = view;
                this.windowManager.addView(view, layoutParams);
            } else {
                this.windowManager.updateViewLayout(view, layoutParams);
            }
            // Image and rotation are set on every pass, so a change from setCornerImage reaches
            // windows that already exist.
            view.setImageResource(this.cornerImage);
            // Example: an upgrade rotation of 90 and a window placed bottom right give 90 + 180 =
            // 270 degrees.
            view.setRotation(this.cornerRotation + rotationOf(layoutParams.gravity));
        }
    }

    /**
     * The corner drawable is the left top corner; it is turned to the screen corner the layout put
     * its window in.
     */
    private static final float rotationOf(int gravity) {
        // Top left gives 0, top right 90, bottom right 180 and bottom left 270, a clockwise turn
        // from the drawable's own corner.
        boolean bottom = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
        boolean right = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
        if (bottom) {
            return right ? 180.0f : 270.0f;
        }
        return right ? 90.0f : 0.0f;
    }

    // Top overlay

    public final void applyCorners(Orientation orientation, NotchInfo notchInfo) {
        // Unlike the setters below, this sets the orientation the top window is laid out for and
        // marks the overlay applied. The height arrives in percent and is stored in pixels.
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(notchInfo, "notchInfo");
        this.topOrientation = orientation;
        this.topImage = notchInfo.getStyle();
        this.topHeight = percentToPx(notchInfo.getHeight());
        this.coverStatusBar = notchInfo.isCoverStatusBar();
        this.topApplied = true;
        updateTop();
    }

    /**
     * The chosen top upgrade: its drawable and the stored height (percent).
     */
    public final void setTopUpgrade(int drawableId, int height) {
        // height is in percent and is converted the same way as in applyCorners.
        this.topImage = drawableId;
        this.topHeight = percentToPx(height);
        updateTop();
    }

    public final void setCornerRadius(int px) {
        // Sets the top overlay's thickness in pixels directly, without the percent conversion.
        this.topHeight = px;
        updateTop();
    }

    public final void setScale(int px) {
        // Has the same effect as setCornerRadius: a thickness in pixels for the top overlay.
        this.topHeight = px;
        updateTop();
    }

    public final void setCoverStatusBar(boolean coverStatusBar) {
        this.coverStatusBar = coverStatusBar;
        updateTop();
    }

    private final void updateTop() {
        // A thickness of 0 hides the overlay even after applyCorners; a stored height of 0 percent
        // does this.
        boolean shown = this.topApplied && this.topHeight > 0;
        if (!shown) {
            if (this.topView != null) {
                this.windowManager.removeView(this.topView);
                this.topView = null;
            }
            return;
        }
        // Corner 1 places the window at the top edge of the device, whatever the orientation.
        WindowManager.LayoutParams layoutParams = this.layoutParamsFactory.createForOrientation(
                new CornerParams(1, 0, 0, false, this.topHeight), this.topOrientation);
        // Overrides the square size from CornerParams: the thickness stays, and the other side
        // becomes MATCH_PARENT, so the window runs along the whole edge.
        stretch(layoutParams, this.topOrientation, this.topHeight);
        if (!this.coverStatusBar) {
            // Laid out below the status bar instead of from the top of the screen.
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        }
        // showBar returns the existing view or a newly added one, and keeping the result lets the
        // next update reuse that window.
        this.topView = showBar(this.topView, layoutParams);
        this.topView.setImageResource(this.topImage);
    }

    // Nav-bar decoration

    public final void setNotchStyle(Orientation orientation, NavBarSpec spec) {
        // Every field of the spec is stored. A spec that is not visible hides the bar at once, and
        // only the next visible spec shows it again.
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(spec, "spec");
        this.navBarOrientation = orientation;
        this.navBarVisible = spec.isVisible();
        this.navBarImage = spec.getUpgrade().getImageRes();
        this.navBarTransparency = spec.getTransparency();
        this.navBarHeight = spec.getHeight();
        // Only the y of the offset is kept.
        this.navBarOffset = spec.getOffset().getY();
        updateNavBar();
    }

    /**
     * The drawable of the chosen nav-bar decoration.
     */
    public final void setNavBarImage(int drawableId) {
        this.navBarImage = drawableId;
        updateNavBar();
    }

    /**
     * The transparency in percent.
     */
    public final void setNavBarTransparency(int transparency) {
        // Example: 25 percent becomes 0.25, so the window alpha is 0.75.
        this.navBarTransparency = ((float) transparency) / 100;
        updateNavBar();
    }

    private final void updateNavBar() {
        // Both a visible spec and a positive height are needed for the bar to show.
        boolean shown = this.navBarVisible && this.navBarHeight > 0;
        if (!shown) {
            if (this.navBarView != null) {
                this.windowManager.removeView(this.navBarView);
                this.navBarView = null;
            }
            return;
        }
        // Corner 3 places the window at the bottom edge of the device; the negative offset moves it
        // down over the nav bar.
        WindowManager.LayoutParams layoutParams = this.layoutParamsFactory.createForOrientation(
                new CornerParams(3, this.navBarOffset, 0, false, this.navBarHeight), this.navBarOrientation);
        // The height from the spec becomes the bar's thickness, the same way the top overlay is
        // shaped.
        stretch(layoutParams, this.navBarOrientation, this.navBarHeight);
        this.navBarView = showBar(this.navBarView, layoutParams);
        this.navBarView.setImageResource(this.navBarImage);
        // Set on every pass, so a transparency change reaches an existing window.
        this.navBarView.setAlpha(1.0f - this.navBarTransparency);
    }

    /**
     * A bar runs along the whole edge: across the screen in portrait, down it in landscape.
     */
    private static final void stretch(WindowManager.LayoutParams layoutParams, Orientation orientation, int thickness) {
        // Any orientation other than the two landscape ones gets the portrait shape. Example:
        // landscape with thickness 60 gives a window 60 px wide and full height.
        if (orientation == Orientation.LANDSCAPE_LEFT || orientation == Orientation.LANDSCAPE_RIGHT) {
            layoutParams.width = thickness;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = thickness;
        }
    }

    private final ImageView showBar(ImageView view, WindowManager.LayoutParams layoutParams) {
        // Shared by the top overlay and the nav-bar decoration; the caller must store the returned
        // view, or the next update adds a second window.
        if (view == null) {
            view = new ImageView(this.context);
            // Stretches the drawable over the whole bar, because one side of the window is
            // MATCH_PARENT.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            this.windowManager.addView(view, layoutParams);
        } else {
            this.windowManager.updateViewLayout(view, layoutParams);
        }
        return view;
    }

    /**
     * The same scale as MainActivity's remover height: 100 percent is 1.5 x 48dp.
     */
    private final int percentToPx(int value) {
        // Example: with density 2 and value 50, (96 + 0.5) x 1.5 x 0.5 = 72.375, which the cast
        // turns into 72 px. A value of 0 gives 0, which hides the top overlay.
        float density = this.context.getResources().getDisplayMetrics().density;
        return (int) ((density * 48.0f + 0.5f) * 1.5f * (value / 100.0f));
    }

    /**
     * Removes every window. Nothing shows again until the next setRoundedCorners, applyCorners or
     * visible setNotchStyle.
     */
    public final void destroy() {
        // The flags are cleared first, so each update method sees nothing as shown and removes its
        // windows. Stored sizes, images and orientations are kept for the next applying call.
        this.cornersApplied = false;
        this.topApplied = false;
        this.navBarVisible = false;
        updateCorners();
        updateTop();
        updateNavBar();
    }
}
