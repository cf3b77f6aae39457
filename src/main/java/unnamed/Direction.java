package unnamed;

/** A direction-pad key: the four arrows and the centre (OK) key. */
public enum Direction {
    UP, DOWN, LEFT, RIGHT, SELECT
}
