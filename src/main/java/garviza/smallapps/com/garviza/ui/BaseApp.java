/*
 * Stores the application context in a static field during onCreate so getAppContext can return it
 * anywhere; before onCreate it returns null.
 */
package garviza.smallapps.com.garviza.ui;

import android.app.Application;
import android.content.Context;

public class BaseApp extends Application {

    private static BaseApp instance;
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        instance = this;
    }


    public static Context getAppContext() {
        return appContext;
    }
}
