/*
 * Declares the app-wide injector: its builder takes the Application and an AppModule, and build()
 * yields a component that injects QuickPlayerApp.
 */
package com.britetro.snaptv.di;

import android.app.Application;

import com.britetro.snaptv.QuickPlayerApp;
import com.britetro.snaptv.di.module.AppModule;

public interface AppComponent {

    void inject(QuickPlayerApp quickPlayerApp);

    interface Builder {

        Builder application(Application application);
        Builder appModule(AppModule appModule);


        AppComponent build();
    }
}
