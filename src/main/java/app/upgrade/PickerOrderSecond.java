package app.upgrade;

import app.comparisons.Comparisons;
import app.picker.PickerItem;

import java.util.Comparator;

/**
 * Negating isSelected puts selected items first, because false orders before true.
 */
public final class PickerOrderSecond<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return Comparisons.compareValues(Boolean.valueOf(!((PickerItem) t1).isSelected()), Boolean.valueOf(!((PickerItem) t2).isSelected()));
    }
}
