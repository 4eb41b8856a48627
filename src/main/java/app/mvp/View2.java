package app.mvp;

/**
 * Marker of the screens a presenter drives.
 */
public interface View2 {
}
