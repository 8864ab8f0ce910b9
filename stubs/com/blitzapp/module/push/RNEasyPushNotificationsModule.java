// Replacement for the push notifications module: keeps what MainActivity hands it.
package com.blitzapp.module.push;

import android.app.Activity;
import android.os.Bundle;

public class RNEasyPushNotificationsModule {
    public static Activity activityToOpen;
    public static Bundle extras;

    public static void setExtras(Bundle extras) {
        RNEasyPushNotificationsModule.extras = extras;
    }
}
