/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public abstract class BaseComponent {
    public ComponentContext componentContext;

    public BaseComponent(ComponentContext componentContext) {}
}
