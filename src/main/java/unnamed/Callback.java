package unnamed;

/** The name the Java sources give Kotlin's no-argument function type, () -> R. */
public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
