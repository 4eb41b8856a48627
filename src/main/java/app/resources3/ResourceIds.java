/*
 * Re-exports three tab view ids from R as constants in this package.
 */
package app.resources3;

import garviza.smallapps.com.roundedcorners.R;

public final class ResourceIds {
    public static final int ID_FIRST = R.id.tab_first;
    public static final int ID_SECOND = R.id.tab_second;
    public static final int ID_THIRD = R.id.tab_third;
}
