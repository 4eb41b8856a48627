/*
 * Reads the unlocked upgrade ids and records a newly unlocked one.
 */
package app.repository;

import java.util.List;

/**
 * The ids of the upgrades the user has unlocked.
 */
public interface UpgradePickerRepository {

    List<Integer> getUpgradeIds();

    void unlock(int id);
}
