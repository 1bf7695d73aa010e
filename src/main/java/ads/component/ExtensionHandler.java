/*
 * Abstract contract for message extension fields: reading values and merging them from a reader,
 * source or stream into an ExtensionFieldMap, writing and sizing single map entries, getting,
 * mutating or clearing a message's extensions, and parsing unknown fields with an
 * UnknownFieldsHandler into a returned UB value.
 */
package ads.component;

import java.util.Map;

public abstract class ExtensionHandler<T extends ExtensionFieldInfo<T>> {
  public abstract Object parseFieldValue(com.google.android.gms.internal.ads.f8_2 reader, FieldKind kind, int insertPos);
  public abstract void mergeExtension(ReadSource source, Object msg, com.google.android.gms.internal.ads.f8_2 reader, ExtensionFieldMap<T> registry);
  public abstract void writeEntry(WriteTarget target, Map.Entry<?, ?> entry);
  public abstract ExtensionFieldMap<T> getExtensions(Object msg);
  public abstract ExtensionFieldMap<T> getMutableExtensions(Object msg);
  public abstract void clearExtensions(Object msg);
  public abstract boolean hasExtensions(FieldKind kind);
  public abstract int entrySize(Map.Entry<?, ?> entry);
  public abstract void mergeFromStream(MessageReader source, Object msg, com.google.android.gms.internal.ads.f8_2 reader, ExtensionFieldMap<T> registry);
  public abstract <UT, UB> UB parseUnknownField(ReadSource source, Object msg, com.google.android.gms.internal.ads.f8_2 reader, ExtensionFieldMap<T> registry, UB unknownFields, UnknownFieldsHandler<UT, UB> schema);
}
