package androidx.recyclerview.widget;

/** Stand-in for AndroidX's DefaultItemAnimator; the stand-in RecyclerView shows changes at once. */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
