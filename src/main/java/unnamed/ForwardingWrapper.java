/*
 * A Component that stores another Component as its delegate.
 */
package unnamed;

public final class ForwardingWrapper implements Component {
    public final Component delegate;

    public ForwardingWrapper(Component delegate) {
        this.delegate = delegate;
    }
}
