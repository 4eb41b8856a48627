/*
 * Puts selected items first: a selected item maps to false and an unselected one to true, and
 * compareValues ranks false lower; items with equal selection compare as 0.
 */
package app.upgrade;

import kotlin.comparisons.ComparisonsKt;
import app.picker.UpgradeState;

import java.util.Comparator;

public final class PickerOrderThird<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(Boolean.valueOf(!((UpgradeState) t1).isSelected()), Boolean.valueOf(!((UpgradeState) t2).isSelected()));
    }
}
