package unnamed;

/**
 * Contract for objects that can return a copy through duplicate.
 */
public interface Duplicable extends Cloneable, Copyable {
    Duplicable duplicate();
}
