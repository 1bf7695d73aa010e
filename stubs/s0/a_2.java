package s0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.IntFunction;

/** Stand-in for androidx.documentfile's DocumentFile under its shrunk name: wraps the real one. */
public class a_2 {
    protected final DocumentFile f;

    protected a_2(DocumentFile f) {
        this.f = f;
    }

    public static a_2 a(Context context, Uri treeUri) {
        return new c_2(DocumentFile.fromTreeUri(context, treeUri));
    }

    public a_2[] d() {
        return list(c_2::new, a_2[]::new);
    }

    /** The children of this tree document, each wrapped. */
    protected <T> T[] list(Function<DocumentFile, T> wrap, IntFunction<T[]> array) {
        return Arrays.stream(f.listFiles()).map(wrap).toArray(array);
    }
}
