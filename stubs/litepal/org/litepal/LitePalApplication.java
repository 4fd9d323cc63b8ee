// Stand-in for LitePal's org.litepal.LitePalApplication: the Application base the app extends.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
