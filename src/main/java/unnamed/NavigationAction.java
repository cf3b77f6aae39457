package unnamed;

/** Where a screen goes next. */
public interface NavigationAction {
    void navigate();
}
