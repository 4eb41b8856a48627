/*
 * Four screen rotations, each with a numeric code that toString maps to a lowercase label.
 */
package app.ui;

public enum Orientation {
    PORTRAIT_NORMAL(0),
    PORTRAIT_UPSIDE_DOWN(2),
    LANDSCAPE_LEFT(3),
    LANDSCAPE_RIGHT(1);
    
    private int code;

    private Orientation(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Code 1 maps to rotated_right, 2 to upside_down, 3 to rotated_left, and anything else, in
        // practice 0, to normal.
        int i = this.code;
        if (i != 1) {
            return i != 2 ? i != 3 ? "normal" : "rotated_left" : "upside_down";
        }
        return "rotated_right";
    }
}
