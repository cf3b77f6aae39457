package unnamed;

/** The name the Java sources give Kotlin's one-argument function type, (P) -> R. */
public interface SuspendTransform<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
