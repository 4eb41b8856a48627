/*
 * Links SchemaView to the interactor inherited from BasePresenter. applyModel writes a FlagSet
 * through setRoundedCorners, and loadSchema reads getRoundedCorners and passes the result to
 * showSchema.
 */
package app.schema.presenter;

import app.mvp.BasePresenter;

public final class SchemaPresenterImpl extends BasePresenter<SchemaView> implements SchemaPresenter {

    public SchemaPresenterImpl(SchemaView view) {
        super(view);
    }

    @Override
    public void applyModel(FlagSet model) {
        getInteractor().setRoundedCorners(model);
    }

    @Override
    public void loadSchema() {
        SchemaView view = getView();
        FlagSet schema = getInteractor().getRoundedCorners();
        view.showSchema(schema);
    }
}
