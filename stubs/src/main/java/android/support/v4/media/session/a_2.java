// Stand-in for a support-library internal: range checks for array slices, state checks (p), argument null checks (l), and the trace frames of a composition group.
package android.support.v4.media.session;

import app.layout2.ComposeStackTraceFrame;

import java.util.ArrayList;
import java.util.List;

import runtime.SlotCursor;

public final class a_2 {
    private a_2() {
    }

    /**
     * Checks a state: throws IllegalStateException with the message when the condition is false.
     */
    public static void p(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Checks that start..end is a valid slice of an array of the given length.
     */
    public static void n(int start, int end, int length) {
        if (start < 0 || end < start || end > length) {
            throw new IndexOutOfBoundsException("Slice [" + start + ", " + end + ") out of bounds for length " + length);
        }
    }

    /**
     * The composition trace frames of a group of the cursor: the group's source information as
     * one frame, with the group's offset when known; none when the group carries no source
     * information.
     */
    public static List e(SlotCursor cursor, Object parent, int group, Object data) {
        List frames = new ArrayList();
        if (group >= 0 && group < cursor.sourceInfo.length && cursor.sourceInfo[group] != null) {
            frames.add(new ComposeStackTraceFrame(cursor.sourceInfo[group], cursor.offsets[group]));
        }
        return frames;
    }

    /** Checks an argument: throws NullPointerException naming it when it is null. */
    public static void l(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
