// Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves: no server,
// no network; the permission request is only logged.
package com.onesignal;

import android.util.Log;

public class OneSignal {

    private static final Notifications notifications = new Notifications();

    public static Notifications getNotifications() {
        return notifications;
    }

    public static class Notifications {
        public void requestPermission(boolean fallbackToSettings, Continue<Boolean> continuation) {
            Log.i("OneSignal", "requestPermission(fallbackToSettings=" + fallbackToSettings + ")");
        }
    }
}
