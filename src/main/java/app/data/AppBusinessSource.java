/*
 * Contract for a backing source that supplies the promoted app list.
 */
package app.data;

import java.util.List;

public interface AppBusinessSource {
    List<AppBusiness> getApps();
}
