/*
 * ChanceRoller backed by Math.random.
 */
package app.ui;

public final class RandomChance implements ChanceRoller {
    @Override
    public boolean isLost(byte b) {
        // The roll is truncated to 0..99. Chance 20 loses on rolls 0 through 19, which is 20%, and
        // a chance of 100 or more always loses.
        return (byte) (Math.random() * 100) < b;
    }
}
