/*
 * Lets ad code switch the slot's progress indicator and its remove-ads action on and off
 * separately.
 */
package ads;

/**
 * An ad slot that can show its loading progress and its "remove ads" action.
 */
public interface AdContainer {
    void setProgressVisibility(boolean visible);

    void setRemoveAdsVisibility(boolean visible);
}
