// Stand-in for LitePal's org.litepal.LitePal: the app declares no models, so initializing keeps the context alone.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
