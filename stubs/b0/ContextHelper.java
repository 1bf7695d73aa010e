package b0;

import androidx.core.content.ContextCompat;

/** Stand-in for androidx.core's ContextCompat under another name. */
public class ContextHelper extends ContextCompat {
}
