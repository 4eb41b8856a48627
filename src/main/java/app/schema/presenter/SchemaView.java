/*
 * View that receives a FlagSet to display through showSchema.
 */
package app.schema.presenter;

import app.mvp.View2;

public interface SchemaView extends View2 {
    void showSchema(FlagSet schema);
}
