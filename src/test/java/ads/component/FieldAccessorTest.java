/*
 * Tests the two FieldAccessor instances on a class with one List field, addressed by the raw
 * offset that UnsafeFieldAccessor.UNSAFE reports. The unsafe accessor creates a list when the
 * field is null and returns that same list later. Its copyField appends the other message's items,
 * and closeField keeps the contents but makes the list refuse additions. The empty accessor
 * returns an empty list and writes nothing.
 */
package ads.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FieldAccessorTest {
    static class Message {
        List<String> items;
    }

    @Test
    public void unsafeAccessorCreatesCopiesAndCloses() throws Exception {
        long offset = UnsafeFieldAccessor.UNSAFE.objectFieldOffset(Message.class.getDeclaredField("items"));
        Message msg = new Message();
        List<String> list = FieldAccessor.UNSAFE_ACCESSOR.getListField(msg, offset);
        assertNotNull(list);
        list.add("a");
        assertSame(list, msg.items);
        // A second read returns the list already stored rather than a new one.
        assertSame(list, FieldAccessor.UNSAFE_ACCESSOR.getListField(msg, offset));

        Message other = new Message();
        other.items = Arrays.asList("b", "c");
        // The source list comes from Arrays.asList and is fixed-size, so the copy only reads it.
        // Order is kept: a first, then b and c.
        FieldAccessor.UNSAFE_ACCESSOR.copyField(msg, other, offset);
        assertEquals(Arrays.asList("a", "b", "c"), msg.items);

        FieldAccessor.UNSAFE_ACCESSOR.closeField(msg, offset);
        assertEquals(Arrays.asList("a", "b", "c"), msg.items);
        // After closing, the contents are unchanged but add throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> msg.items.add("d"));
    }

    @Test
    public void emptyAccessorReadsAndWritesNothing() {
        Message msg = new Message();
        Message other = new Message();
        other.items = Arrays.asList("b");
        assertTrue(FieldAccessor.EMPTY_ACCESSOR.getListField(msg, 12L).isEmpty());
        FieldAccessor.EMPTY_ACCESSOR.copyField(msg, other, 12L);
        FieldAccessor.EMPTY_ACCESSOR.closeField(msg, 12L);
        // The field is still null after all three calls, so none of them wrote to it.
        assertNull(msg.items);
    }
}
