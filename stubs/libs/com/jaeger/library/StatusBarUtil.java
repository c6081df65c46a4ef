// Stand-in for com.jaeger.library:StatusBarUtil (not served here), under the short names LoanFree calls:
// a(activity[, color]) colours the status bar (transparent when no colour is given),
// b(activity, view) lays the content out under a transparent status bar.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {
    public static void a(Activity activity) {
        a(activity, Color.TRANSPARENT);
    }

    public static void a(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    public static void b(Activity activity, View needOffsetView) {
        a(activity);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            needOffsetView.setFitsSystemWindows(true);
        }
    }
}
