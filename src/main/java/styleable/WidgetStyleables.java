/*
 * Holds the generated R.styleable arrays of four custom widgets as constants, so widget code reads
 * their attributes through one class.
 */
package styleable;

import garviza.smallapps.com.roundedcorners.R;

/**
 * Attribute arrays the custom widgets read by index; res/values/attrs.xml keeps the order.
 */
public final class WidgetStyleables {
    public static final int[] CheckboxWidget = R.styleable.CheckboxWidget;
    public static final int[] PagerIndicatorWidget = R.styleable.PagerIndicatorWidget;
    public static final int[] SeekBarWidget = R.styleable.SeekBarWidget;
    public static final int[] ToolbarView = R.styleable.ToolbarView;

    /**
     * The private constructor blocks instances.
     */
    private WidgetStyleables() {
    }
}
