package unnamed;

/** The name the Java sources give Kotlin's Unit value. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
