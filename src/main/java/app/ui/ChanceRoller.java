/*
 * Abstracts a percentage roll, and DefaultCalls lets callers leave out the chance and fall back to
 * NotchSizes.defaultChance().
 */
package app.ui;

public interface ChanceRoller {
    /**
     * In RandomChance this is true when a roll in 0..99 falls below chance.
     */
    boolean isLost(byte chance);

    final class DefaultCalls {
        /**
         * Mask bit 1 swaps the chance for NotchSizes.defaultChance(). A non-null obj always throws.
         */
        public static boolean isLost(ChanceRoller roller, byte chance, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 1) != 0) {
                    chance = NotchSizes.defaultChance();
                }
                // Example: mask 1 with chance 0 rolls against defaultChance(), which is 20 or 25,
                // instead of 0.
                return roller.isLost(chance);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " + "isLost");
        }
    }
}
