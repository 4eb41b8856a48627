/*
 * Mirrors the generated view ids as named constants, so code looks views up through this class.
 * Each value is read from the generated id class when ViewIds is initialized. A layout id that is
 * renamed or removed stops the build at its line here, so the two must change together.
 */
package app.ids;

import garviza.smallapps.com.roundedcorners.R;

/**
 * Ids of the views the fragments, adapters and widgets look up in their layouts.
 */
public final class ViewIds {
    /**
     * The constants are in alphabetical order; keep that order when adding one, so a duplicate
     * name is easy to spot.
     */
    public static final int appDescription = R.id.appDescription;
    public static final int appIcon = R.id.appIcon;
    public static final int appTitle = R.id.appTitle;
    public static final int appsList = R.id.appsList;
    public static final int arrowImage = R.id.arrowImage;
    public static final int btnMore = R.id.btnMore;
    public static final int divider = R.id.divider;
    public static final int flClose = R.id.flClose;
    public static final int iconImage = R.id.iconImage;
    public static final int itemText = R.id.itemText;
    public static final int ivClose = R.id.ivClose;
    public static final int ivCorner = R.id.ivCorner;
    public static final int ivIcon = R.id.ivIcon;
    public static final int ivState = R.id.ivState;
    public static final int moreList = R.id.moreList;
    public static final int rvCorners = R.id.rvCorners;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    public static final int tvDemoDescription = R.id.tvDemoDescription;
    public static final int tvMore = R.id.tvMore;
    public static final int tvRemoveAds = R.id.tvRemoveAds;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvTopicName = R.id.tvTopicName;
    public static final int vPager = R.id.vPager;
    public static final int vPagerIndicator = R.id.vPagerIndicator;
    public static final int vProgress = R.id.vProgress;
    public static final int vSeparator = R.id.vSeparator;
    public static final int vUnlock = R.id.vUnlock;
    public static final int vUnlockAll = R.id.vUnlockAll;

    /**
     * Private constructor, because the class holds only constants and is never instantiated.
     */
    private ViewIds() {
    }
}
