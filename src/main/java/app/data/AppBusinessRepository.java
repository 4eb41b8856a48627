/*
 * Contract that callers use to obtain the list of promoted apps.
 */
package app.data;

import java.util.List;

public interface AppBusinessRepository {
    List<AppBusiness> getApps();
}
