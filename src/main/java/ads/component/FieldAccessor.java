/*
 * Abstract accessor for list fields located by a raw offset in a message, with two shared
 * instances, UNSAFE_ACCESSOR and EMPTY_ACCESSOR, both built with a null marker.
 */
package ads.component;

import java.util.List;

public abstract class FieldAccessor {
  public static final FieldAccessor UNSAFE_ACCESSOR = new UnsafeFieldAccessor(null);

  public static final FieldAccessor EMPTY_ACCESSOR = new EmptyFieldAccessor(null);

  public FieldAccessor(AccessMarker marker) {}

  public abstract <L> List<L> getListField(Object msg, long fieldOffset);

  public abstract <L> void copyField(Object msg, Object msg2, long fieldOffset);

  public abstract void closeField(Object msg, long fieldOffset);
}
