package app.pager;

import android.support.v4.view.ViewPager;

/**
 * Gives onPageScrolled and onPageScrollStateChanged empty bodies, so a subclass only has to override the one remaining callback it
 * needs.
 */
public abstract class PageChangeAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

}
