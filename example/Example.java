/*
 * Prints what StackTraceUtils.isSameThreadThrowable returns for a Throwable made on main's own
 * path, one made on a separate thread, and null.
 */
import evralio.StackTraceUtils;

// After `mvn test`: java -cp target/classes example/Example.java
public class Example {
    public static void main(String[] args) throws Exception {
        // Made on main's own path: true.
        System.out.println(StackTraceUtils.isSameThreadThrowable(new Throwable(), 1));
        // A one-slot array lets the lambda hand its Throwable out, and join makes that write
        // visible before the read.
        Throwable[] other = new Throwable[1];
        Thread thread = new Thread(() -> other[0] = new Throwable());
        thread.start();
        thread.join();
        // Made on another thread: false.
        System.out.println(StackTraceUtils.isSameThreadThrowable(other[0], 1));
        System.out.println(StackTraceUtils.isSameThreadThrowable(null, 1));
    }
}
