/* Stand-in (declarations only, no logic) for Lottie's ShapeModifierContent over the bundled ShapeData. */
package unnamed;

public interface ShapeModifierContent {
    ShapeData modifyShape(ShapeData shape);
}
