/*
 * A TabLayout used as a page indicator that gives each tab an icon. The selected tab gets the
 * selected drawable, and the ends of a window of maxVisible positions get fading drawables: one
 * third at the outermost tab and two thirds next to it. readStyleable sets maxVisible and
 * halfVisible at construction. setupWithViewPager derives lastIndex from the adapter count and
 * registers a listener that recomputes the window on each selection and repaints icons.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.pagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;

import garviza.smallapps.com.roundedcorners.R;

import styleable.WidgetStyleables;

public class PagerIndicatorWidget extends TabLayout {

    private Drawable oneThirdDrawable;
    private Drawable twoThirdDrawable;
    private Drawable defaultDrawable;
    private Drawable selectedDrawable;
    private int maxVisible;
    private int halfVisible;
    private int lastIndex;
    private int leftStart;
    private int rightEnd;
    private int leftNext;
    private int rightPrev;

    public PagerIndicatorWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        loadDrawables();
        readStyleable(attrs);
    }

    private void updateIndexRange(int index) {
        // With maxVisible 7, halfVisible 4 and lastIndex 9: indexes 0 to 3 give window 0 to 6,
        // index 4 gives 1 to 7, and indexes 6 to 9 give 3 to 9.
        if (index >= 0 && index < halfVisible) { // Range 0 - mid (exclusive)
            leftStart = 0;
            leftNext = leftStart + 1;
            rightEnd = leftStart + maxVisible - 1;
            rightPrev = rightEnd - 1;
        } else if (index >= halfVisible && index < lastIndex - (halfVisible - 1)) { // Range mid - last - mid (exclusive)
            leftStart = index - halfVisible + 1;
            leftNext = leftStart + 1;
            rightEnd = index + halfVisible - 1;
            rightPrev = rightEnd - 1;
        } else if (index >= lastIndex - (halfVisible - 1)) { // Range last - mid - last
            leftStart = lastIndex - maxVisible + 1;
            leftNext = leftStart + 1;
            rightEnd = lastIndex;
            rightPrev = rightEnd - 1;
        }
    }

    private void onTabSelectedUpdate(final Tab tab) {
        final int index = tab.getPosition();

        updateIndexRange(index);

        tab.setIcon(selectedDrawable);
        // Index 2 of 10 tabs: 0, 1, 3 and 4 get the default icon, 5 two thirds and 6 one third;
        // index 7: 3 one third, 4 two thirds, and 5, 6, 8 and 9 default.
        if (index >= 0 && index < halfVisible) { // Range 0 - mid (exclusive)
            setDefaultRange(index, leftStart, rightPrev);
            setRightEdge();
        } else if (index >= halfVisible && index < lastIndex - (halfVisible - 1)) { // Range mid - last - mid (exclusive)
            setLeftEdge();
            setDefaultRange(index, leftNext + 1, rightPrev);
            setRightEdge();
        } else if (index >= lastIndex - (halfVisible - 1)) { // Range last - mid - last
            setLeftEdge();
            setDefaultRange(index, lastIndex - halfVisible, lastIndex + 1);
        }
    }

    private void loadDrawables() {
        oneThirdDrawable = loadDrawable(R.drawable.tab_indicator_default_one_third);
        twoThirdDrawable = loadDrawable(R.drawable.tab_indicator_default_two_third);
        defaultDrawable = loadDrawable(R.drawable.tab_indicator_default);
        selectedDrawable = loadDrawable(R.drawable.tab_indicator_selected);
    }

    private void readStyleable(AttributeSet attrs) {
        final TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, WidgetStyleables.PagerIndicatorWidget, 0, 0);

        try {
            // Defaults to 7 visible indicators when the attribute is absent.
            maxVisible = ta.getInteger(0, 7);
            final boolean isEven = (maxVisible & 1) == 0;
            // 7 gives 7 / 2 + 1 = 4, and 6 gives 3.
            halfVisible = isEven ? maxVisible / 2 : (maxVisible / 2) + 1;
        } finally {
            ta.recycle();
        }
    }

    private Drawable loadDrawable(final int id) {
        return android.support.v4.content.ContextCompat.getDrawable(getContext(), id);
    }

    private void setTabIndicator(int position, Drawable drawable) {
        final Tab tab = getTabAt(position);
        // getTabAt returns null outside the tab range, so window positions beyond the page count,
        // such as 6 with only 3 pages, are skipped.
        if (tab != null) tab.setIcon(drawable);
    }

    private void setDefaultRange(final int index, final int start, final int end) {
        // End is exclusive and the selected index keeps its selected icon.
        for (int j = start; j < end; j++) if (j != index) setTabIndicator(j, defaultDrawable);
    }

    private void setRightEdge() {
        setTabIndicator(rightPrev, twoThirdDrawable);
        setTabIndicator(rightEnd, oneThirdDrawable);
    }

    private void setLeftEdge() {
        setTabIndicator(leftStart, oneThirdDrawable);
        setTabIndicator(leftNext, twoThirdDrawable);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    @Override
    public void setupWithViewPager(ViewPager pager, boolean autoRefresh) {
        final PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        // Holds the item count, not an index: 10 pages give 10 and lastIndex 9, while no adapter
        // gives -1 and lastIndex -2.
        final int lastItem = adapter == null ? -1 : adapter.getCount();

        // Tabs scroll only when the item count exceeds maxVisible.
        if (lastItem > maxVisible) {
            setTabMode(MODE_SCROLLABLE);
        }
        lastIndex = lastItem - 1;

        // Registered before the superclass wires the pager, so lastIndex is already set when
        // selections arrive.
        addOnTabSelectedListener(new TabSelectionListener());

        super.setupWithViewPager(pager, autoRefresh);
    }

    public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabReselected(Tab tab) {

        }

        @Override
        public void onTabUnselected(Tab tab) {

        }

        @Override
        public void onTabSelected(Tab tab) {
            // Errors while repainting are logged instead of being thrown into TabLayout's
            // selection dispatch.
            try {
                onTabSelectedUpdate(tab);
            } catch (Exception e) {
                Log.e("Indicator error", "onTabSelected: ", e);
            }
        }
    }
}
