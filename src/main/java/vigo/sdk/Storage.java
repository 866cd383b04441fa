/*
 * Gives the SDK its own private preferences file, named vigo_sdk, reached through the application
 * context.
 */
package vigo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's persistent settings: one private shared-preferences file.
 */
class Storage {
    private final Context context;

    Storage(Context context) {
        // The application context is held so the storage does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences("vigo_sdk", Context.MODE_PRIVATE);
    }
}
