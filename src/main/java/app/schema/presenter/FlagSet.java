/*
 * Holds four mutable booleans that the schema presenter passes between the interactor and the
 * view. hasAnyFlag reports whether at least one of them is set.
 */
package app.schema.presenter;

public final class FlagSet {

    private boolean firstFlag;
    private boolean fourthFlag;
    private boolean secondFlag;
    private boolean thirdFlag;

    /**
     * Takes its arguments in first, second, third, fourth order, which is not the order the fields
     * are declared in.
     */
    public FlagSet(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    public final boolean getThirdFlag() {
        return this.thirdFlag;
    }

    public final boolean getFirstFlag() {
        return this.firstFlag;
    }

    public final boolean getFourthFlag() {
        return this.fourthFlag;
    }

    public final boolean getSecondFlag() {
        return this.secondFlag;
    }

    /**
     * Stops at the first true flag. All four false gives false, and any single true gives true.
     */
    public final boolean hasAnyFlag() {
        return this.firstFlag || this.secondFlag || this.thirdFlag || this.fourthFlag;
    }

    public final void setThirdFlag(boolean value) {
        this.thirdFlag = value;
    }

    public final void setFirstFlag(boolean value) {
        this.firstFlag = value;
    }

    public final void setFourthFlag(boolean value) {
        this.fourthFlag = value;
    }

    public final void setSecondFlag(boolean value) {
        this.secondFlag = value;
    }
}
