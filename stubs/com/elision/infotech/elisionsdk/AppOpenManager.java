/* Stand-in for the maker's SDK AppOpenManager (app-open ads on resume): does nothing, shows no ad. */
package com.elision.infotech.elisionsdk;

import android.app.Application;

public class AppOpenManager {
    public AppOpenManager(Application application) {
    }
}
