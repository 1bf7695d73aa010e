package app.storage;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import s0.a_2;

/** Stand-in for androidx.documentfile's DocumentFile under another name. */
public class DocumentFileList extends a_2 {
    DocumentFileList(DocumentFile f) {
        super(f);
    }

    public static DocumentFileList fromTreeUri(Context context, Uri treeUri) {
        return new DocumentFileImpl(DocumentFile.fromTreeUri(context, treeUri));
    }

    public DocumentFileList[] listFiles() {
        return list(DocumentFileImpl::new, DocumentFileList[]::new);
    }

    public long length() {
        return f.length();
    }

    public String getName() {
        return f.getName();
    }
}
