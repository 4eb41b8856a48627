/*
 * Picks the layout builder for the current Orientation and returns the WindowManager.LayoutParams
 * it builds from the given CornerParams.
 */
package app.overlay.layout;

import app.ui.Orientation;

import android.view.WindowManager.LayoutParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutParamsFactory {
    public static final Companion Companion = new Companion(null);

    /**
     * Intrinsics throws if either argument is null. Each call makes a new builder, which is cheap
     * because the builders keep no fields.
     */
    public final LayoutParams createForOrientation(CornerParams params, Orientation orientation) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        LayoutParams createLayoutParams;
        // LANDSCAPE_LEFT, LANDSCAPE_RIGHT and PORTRAIT_NORMAL each get their own builder. Every
        // other Orientation value falls through to PortraitReverseLayout.
        switch (orientation) {
            case LANDSCAPE_LEFT: createLayoutParams = new LandscapeLeftLayout().createLayoutParams(params);
                break;
            case LANDSCAPE_RIGHT: createLayoutParams = new LandscapeRightLayout().createLayoutParams(params);
                break;
            case PORTRAIT_NORMAL: createLayoutParams = new PortraitLayout().createLayoutParams(params);
                break;
            default: createLayoutParams = new PortraitReverseLayout().createLayoutParams(params);
                break;
        }
        return createLayoutParams;
    }

    /**
     * Has no members. The public constructor that takes a DefaultConstructorMarker only delegates
     * to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
