/*
 * Hosts the React Native screen and routes push-notification intent extras into the push module.
 * On creation it shows the splash screen, registers itself as the module's activity to open if
 * none is set, and passes extras with a non-empty "body" to the module. A new intent gets the same
 * handling, then its extras become JSON and a local "onNotificationTap" broadcast carries them.
 */
package com.fenrevo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blitzapp.module.push.RNEasyPushNotificationsModule;
import com.facebook.react.ReactActivity;

import org.devio.rn.splashscreen.SplashScreen;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ReactActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreen.show(this);

        // Only the first instance is registered; later instances leave an existing reference
        // unchanged.
        if(RNEasyPushNotificationsModule.activityToOpen == null) RNEasyPushNotificationsModule.activityToOpen = this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Log.d("MainActivity", "Extras received at onCreate:  Key: " + key + " Value: " + extras.get(key) );
            }
            String body = extras.getString("body");
            // Extras without a non-empty "body" are logged but not stored in the module.
            if(body != null && body.length()>0)
                RNEasyPushNotificationsModule.setExtras(extras);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Log.d("MainActivity", "Extras received at onNewIntent:  Key: " + key + " Value: " + extras.get(key) );
            }
            String body = extras.getString("body");
            if(body != null && body.length()>0)
                RNEasyPushNotificationsModule.setExtras(extras);

            JSONObject extrasJSON = new JSONObject();
            for (String key : extras.keySet()) {
                try {
                    // wrap() keeps non-string values such as booleans
                    extrasJSON.put(key, JSONObject.wrap(extras.get(key)));
                } catch (JSONException e) {
                    // A key whose value cannot be put is skipped, so one bad value does not drop
                    // the rest.
                    continue;
                }
            }
            String data;
            try {
                data = extrasJSON.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
                // Without a "data" key the whole object is sent, e.g. extras {body: "Hi", flag:
                // true} give the string {"body":"Hi","flag":true}.
                data = extrasJSON.toString();
            }
            Intent tapIntent = new Intent("onNotificationTap");
            tapIntent.putExtra("data", data);
            // The broadcast is local, so only receivers inside this app process get it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(tapIntent);
        }
    }

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        return "fenrevo";
    }
}
