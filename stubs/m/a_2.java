package m;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AppCompat's AsyncLayoutInflater: inflates off the main thread, hands the view over on it. */
public class a_2 {
    /** The callback; a(view, resid, parent) runs on the main thread. */
    public interface e_2 {
        void a(View view, int resid, ViewGroup parent);
    }

    private final LayoutInflater inflater;
    private final Handler main = new Handler(Looper.getMainLooper());

    public a_2(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void a(int resid, ViewGroup parent, e_2 callback) {
        new Thread(() -> {
            View view;
            try {
                view = inflater.inflate(resid, parent, false);
            } catch (RuntimeException e) {
                view = null; // as the real one does, inflate again on the main thread
            }
            View done = view;
            main.post(() -> callback.a(done != null ? done : inflater.inflate(resid, parent, false), resid, parent));
        }).start();
    }
}
