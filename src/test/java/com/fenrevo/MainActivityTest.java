/*
 * Drives MainActivity under Robolectric and checks what it stores in the push module's static
 * fields and what it broadcasts locally when a new intent arrives. Each test clears activityToOpen
 * and extras first, because static fields outlive each activity and would carry values from one
 * test into the next.
 */
package com.fenrevo;

import static com.blitzapp.module.push.RNEasyPushNotificationsModule.*;
import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsSplashAndKeepsFirstInstance() {
        activityToOpen = null;
        extras = null;
        var first = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("body", "")).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("fenrevo", first.getTitle());
        // An empty body extra is expected to leave extras unset.
        assertNull(extras);

        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("body", "hi")).setup();
        assertEquals("hi", extras.getString("body"));
        // A second launch must keep activityToOpen on the first instance, not the new one.
        assertSame(first, activityToOpen);
    }

    @Test
    public void tapBroadcastsDataOrAllExtras() throws Exception {
        // A one-slot array lets the anonymous receiver hand its result back to the test.
        String[] data = new String[1];
        var running = Robolectric.buildActivity(MainActivity.class).setup();
        LocalBroadcastManager.getInstance(running.get()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                data[0] = intent.getStringExtra("data");
            }
        }, new IntentFilter("onNotificationTap"));
        extras = null;

        running.newIntent(new Intent().putExtra("data", "7"));
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before data[0]
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("7", data[0]);
        assertEquals("7", running.get().getIntent().getStringExtra("data"));
        // When a data extra is present, only it is broadcast and extras stays unset.
        assertNull(extras);

        running.newIntent(new Intent().putExtra("body", "hi").putExtra("seen", true));
        ShadowLooper.idleMainLooper();
        // Without a data extra, all extras arrive as one JSON object, and the boolean keeps its
        // type.
        assertEquals(true, new JSONObject(data[0]).get("seen"));
        assertEquals("hi", extras.getString("body"));
    }
}
