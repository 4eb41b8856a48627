/*
 * Exposes the flavor string and three flags derived from it.
 */
package app.corners;

public interface FeatureConfigs {
    String getFlavor();
    boolean isIphonize();
    boolean isRoundedCorners();
    boolean isPro();
}
