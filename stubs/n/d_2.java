package n;

import android.content.Intent;
import android.os.Bundle;

/** Stand-in for androidx.browser's CustomTabsIntent: the VIEW intent with the custom tab extras. */
public class d_2 {
    public final Intent a;

    protected d_2(Intent a) {
        this.a = a;
    }

    /** Its Builder. */
    public static class a_2 {
        protected final Intent intent = new Intent(Intent.ACTION_VIEW);

        public a_2() {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
        }

        public a_2 c(int toolbarColor) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            return this;
        }

        public d_2 a() {
            return new d_2(intent);
        }
    }
}
