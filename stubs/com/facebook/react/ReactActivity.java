// Stand-in for React Native, which cannot run here: names the main component as the title
// and takes a new intent as the current one.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
    protected abstract String getMainComponentName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // React Native starts this component; it sets no title.
        setTitle(getMainComponentName());
    }

    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
    }
}
