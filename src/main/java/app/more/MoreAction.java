/*
 * Actions a row can carry; the presenter switches on them.
 */
package app.more;

public enum MoreAction {
    RATE_US(0),
    MORE_APPS(1),
    WE_GOT_FEATURED(2);
    
    private final int code;

    private MoreAction(int code) {
        this.code = code;
    }
}
