package app.pager;

import android.support.v4.view.ViewPager;

/**
 * Gives a and b empty bodies, so a subclass only has to override the one remaining callback it
 * needs.
 */
public abstract class PageChangeAdapter implements ViewPager.j_2 {

    @Override
    public void a(final int i, final float v, final int i1) {
    }

    @Override
    public void b(final int i) {
    }

}
