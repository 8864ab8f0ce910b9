// Stand-in for react-native-splash-screen: a one-colour full-screen dialog.
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;

public class SplashScreen {
    public static void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        // The library shows the app's launch_screen layout instead.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xFF1E88E5));
        dialog.setCancelable(false);
        dialog.show();
    }
}
