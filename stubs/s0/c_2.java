package s0;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** Stand-in for androidx.documentfile's TreeDocumentFile under its shrunk name. */
public class c_2 extends a_2 {
    public final Uri b;

    c_2(DocumentFile f) {
        super(f);
        b = f.getUri();
    }

    public long c() {
        return f.length();
    }
}
