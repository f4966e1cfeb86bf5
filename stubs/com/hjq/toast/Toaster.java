// Stand-in for Toaster (com.hjq.toast, getActivity/Toaster), not the real library (it is not served
// here). Shows each text as a plain android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private Toaster() {}

    public static void init(Application app) { application = app; }

    public static void show(CharSequence text) {
        if (application == null) throw new IllegalStateException("Toaster has not been initialized");
        if (text == null || text.length() == 0) return;
        Runnable r = () -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else handler.post(r);
    }
}
