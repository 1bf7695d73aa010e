package z2;

import android.content.Context;

import com.bumptech.glide.RequestManager;

/** Stand-in for Glide's RequestManagerRetriever; loads are not tied to a fragment's lifecycle. */
public class k_2 {
    public RequestManager b(Context context) {
        return new RequestManager(context);
    }

    public RequestManager f(Context context, Object fragmentManager, Object fragment, boolean visible) {
        return b(context);
    }
}
