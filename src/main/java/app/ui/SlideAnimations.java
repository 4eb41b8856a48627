/*
 * Slides a view in horizontally, from the right edge of its parent to its laid-out position.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class SlideAnimations {
    public static final SlideAnimations INSTANCE = new SlideAnimations();

    private SlideAnimations() {
    }

    private final Animation buildSlideAnimation(long j) {
        AnimationSet animationSet = new AnimationSet(true);
        // Type 2 is Animation.RELATIVE_TO_PARENT, so X starts one full parent width to the right
        // and ends at 0. Type 0 is ABSOLUTE, which keeps Y fixed at 0.
        animationSet.addAnimation(new TranslateAnimation(2, 1.0f, 2, 0.0f, 0, 0.0f, 0, 0.0f));
        animationSet.setDuration(j);
        return animationSet;
    }

    public final void animateView(View view, long j) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.startAnimation(buildSlideAnimation(j));
    }

    public static void animateView$default(SlideAnimations slideAnimations, View view, long j, int j2, Object obj) {
        // Mask bit 2 marks the duration as left out and sets it to 500 ms.
        if ((j2 & 2) != 0) {
            j = 500;
        }
        slideAnimations.animateView(view, j);
    }
}
