// Stand-in for androidx.core.app.ActivityCompat (AndroidX): ContextCompat's helpers (called through this name) and
// the runtime permission request, handed to the Activity.
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    protected ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
