/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveTask {
    public Method reflectedMethod;
    public Builder messageBuilder;

    public ReflectiveTask(TaskContext context, String className, String methodName, BuildState state, int taskId, int kind) {}

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;

    public static class Builder {
        public Object instance;

        public void copyOnWrite() {}
    }
}
