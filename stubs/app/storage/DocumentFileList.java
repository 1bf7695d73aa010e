package app.storage;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** Stand-in for androidx.documentfile's DocumentFile under another name: s0.DocumentFileList's. */
public class DocumentFileList extends s0.DocumentFileList {
    DocumentFileList(DocumentFile f) {
        super(f);
    }

    public static DocumentFileList fromTreeUri(Context context, Uri treeUri) {
        return new DocumentFileImpl(DocumentFile.fromTreeUri(context, treeUri));
    }

    @Override
    public DocumentFileList[] listFiles() {
        return list(DocumentFileImpl::new, DocumentFileList[]::new);
    }

    public long length() {
        return getLength();
    }
}
