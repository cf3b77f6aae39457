/* Stand-in (declarations only, no logic) for androidx ViewModel with its tag bag (package-private in lifecycle-viewmodel). */
package unnamed;

import java.util.Map;

public abstract class TaggedViewModel {
    public Map<String, Object> tags;

    public <T> T setTagIfAbsent(String key, T value) {
        return null;
    }
}
