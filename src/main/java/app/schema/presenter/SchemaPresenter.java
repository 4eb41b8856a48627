/*
 * Presenter for SchemaView that applies a FlagSet model or loads one to show.
 */
package app.schema.presenter;

import app.mvp.Presenter;

public interface SchemaPresenter extends Presenter<SchemaView> {

    void applyModel(FlagSet model);

    void loadSchema();
}
