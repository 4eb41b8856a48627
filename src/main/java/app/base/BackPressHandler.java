/*
 * Base activity for screens whose fragments may want the back press. onDefaultBackPressed is
 * public, so it can be called directly to skip the fragment check and run the activity's own
 * handling.
 */
package app.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import ui.base.BackPressable;
import ui.base.FragmentTransactionAllowable;

/**
 * Offers a back press to the topmost visible fragment when it is BackPressable; otherwise the
 * activity's own back handling runs.
 */
public abstract class BackPressHandler extends AppCompatActivity implements FragmentTransactionAllowable {

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks from the end of the list, which this loop takes as the topmost fragment, and stops
        // at the first visible one.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isVisible()) {
                if (fragment instanceof BackPressable) {
                    ((BackPressable) fragment).onBackPressed();
                    return;
                }
                // A visible fragment that is not BackPressable ends the search, so fragments below
                // it are never asked and the default handling runs.
                break;
            }
        }
        onDefaultBackPressed();
    }

    /**
     * The activity's own back handling, without asking the fragments.
     */
    public void onDefaultBackPressed() {
        super.onBackPressed();
    }
}
