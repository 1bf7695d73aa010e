package s0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** Stand-in for androidx.documentfile's DocumentFile under another name. */
public class DocumentFileList extends a_2 {
    protected DocumentFileList(DocumentFile f) {
        super(f);
    }

    public static DocumentFileList fromTreeUri(Context context, Uri treeUri) {
        return new DocumentFileImpl(DocumentFile.fromTreeUri(context, treeUri));
    }

    public DocumentFileList[] listFiles() {
        return list(DocumentFileImpl::new, DocumentFileList[]::new);
    }

    public long getLength() {
        return f.length();
    }

    public String getName() {
        return f.getName();
    }
}
