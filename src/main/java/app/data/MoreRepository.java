/*
 * Hides where the More screen's list of sections comes from.
 */
package app.data;

import java.util.List;

/**
 * Supplies the sections of the More screen.
 */
public interface MoreRepository {
    List<MoreSectionData> getSections();
}
