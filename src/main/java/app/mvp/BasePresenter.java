/*
 * Base for presenters. The view is fixed at construction, and getView returns it to subclasses.
 * getInteractor gives access to the settings store.
 */
package app.mvp;

import app.prefs.SettingsFacade;
import app.prefs.SettingsManager;

/**
 * Holds the view and reaches the one settings store. The lifecycle members do nothing here;
 * subclasses override the ones they need.
 */
public abstract class BasePresenter<V extends View2> implements Presenter<V> {

    private final V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return this.view;
    }

    public SettingsFacade getInteractor() {
        // Looked up on every call rather than kept in a field.
        return SettingsManager.getInstance();
    }

    @Override
    public void start() {
    }

    public void stop() {
    }

    public void onViewAttached() {
    }

    public void dispose() {
    }

    public void loadItems() {
    }

    public void onDetach() {
    }
}
