package app.storage;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** Stand-in for androidx.documentfile's TreeDocumentFile under another name. */
public class DocumentFileImpl extends DocumentFileList {
    public final Uri uri;

    DocumentFileImpl(DocumentFile f) {
        super(f);
        uri = f.getUri();
    }
}
