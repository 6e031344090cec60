/*
 * Tests StackTraceUtils.isSameThreadThrowable: a Throwable made at the call's own line matches,
 * one from another thread does not, null does not, and an earlier Throwable matches only once the
 * second argument moves past this method's frame.
 */
package evralio;

import static org.junit.Assert.*;

import org.junit.Test;

public class StackTraceUtilsTest {
    @Test
    public void matchesOwnPathNotAnotherThread() throws Exception {
        // Made at the very line of the call, so frame 1 matches too.
        assertTrue(StackTraceUtils.isSameThreadThrowable(new Throwable(), 1));
        Throwable[] other = new Throwable[1];
        Thread thread = new Thread(() -> other[0] = new Throwable());
        thread.start();
        // join makes the thread's write to the array visible here before the check runs.
        thread.join();
        assertFalse(StackTraceUtils.isSameThreadThrowable(other[0], 1));
    }

    @Test
    public void nullAndBlameFrame() {
        assertFalse(StackTraceUtils.isSameThreadThrowable(null, 0));
        Throwable earlier = new Throwable();
        // Frame 1, this method, now stands at another line: it matches only when skipped.
        assertFalse(StackTraceUtils.isSameThreadThrowable(earlier, 1));
        assertTrue(StackTraceUtils.isSameThreadThrowable(earlier, 2));
    }
}
