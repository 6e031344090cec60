/*
 * Decides whether a throwable came from the current call path by matching its frames against the
 * current stack from the outermost frame inward.
 */
package evralio;

public class StackTraceUtils {
    /**
     * 检查给定的Throwable是否与当前线程有共同的堆栈。
     * 实际实现的效果是从栈底开始逐帧比较给定Throwable的堆栈与当前调用栈，当前调用栈中索引小于blameFrame的帧不参与比较。
     * 这个工具方法依赖java.lang.StackTraceElement的equals实现。
     *
     * @param throwable  被比较的对象(允许为null)
     * @param blameFrame 当前调用栈中参与比较的最小帧索引
     * @return boolean值，指明堆栈是否一致
     */
    public static boolean isSameThreadThrowable(Throwable throwable, int blameFrame) {
        assert blameFrame >= 0;
        if (throwable == null)
            return false;
        StackTraceElement[] throwableStack = throwable.getStackTrace();
        StackTraceElement[] currentStack = (new Throwable()).getStackTrace();
        int throwableIndex = throwableStack.length;
        int currentIndex = currentStack.length;
        // The loop stops when either stack runs out or the current index drops below blameFrame;
        // with 3 throwable frames, 5 current frames and blameFrame 2, it compares the pairs (2,4),
        // (1,3) and (0,2).
        while (--throwableIndex >= 0 && --currentIndex >= blameFrame) {
            if (!throwableStack[throwableIndex].equals(currentStack[currentIndex])) {
                return false;
            }
        }
        // This is also reached when one stack is shorter, so a matching outer part alone counts.
        return true;
    }
}
