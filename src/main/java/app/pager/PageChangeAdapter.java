package app.pager;

import android.support.v4.view.ViewPager;

/**
 * Gives onPageScrolled and onPageScrollStateChanged empty bodies, so a subclass only has to override the one remaining callback it
 * needs.
 */
public abstract class PageChangeAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(final int i, final float v, final int i1) {
    }

    @Override
    public void onPageScrollStateChanged(final int i) {
    }

}
