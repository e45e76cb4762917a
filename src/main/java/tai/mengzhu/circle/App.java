/*
 * Initializes the LitePal database and the recommendation preference store when the application
 * process starts.
 */
package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.PersonalRecommendConfig;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        // Later PersonalRecommendConfig reads or writes depend on this having run first.
        PersonalRecommendConfig.init(this);
    }
}
