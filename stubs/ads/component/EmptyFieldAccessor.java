package ads.component;

import java.util.Collections;
import java.util.List;

/** The ad SDK's accessor for messages without list fields: every list is empty and nothing is written. */
final class EmptyFieldAccessor extends FieldAccessor {
    EmptyFieldAccessor(AccessMarker marker) {
        super(marker);
    }

    @Override
    public <L> List<L> getListField(Object msg, long fieldOffset) {
        return Collections.emptyList();
    }

    @Override
    public <L> void copyField(Object msg, Object msg2, long fieldOffset) {
    }

    @Override
    public void closeField(Object msg, long fieldOffset) {
    }
}
