/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.List;
import org.json.JSONObject;

public class AdConfig {
    public JSONObject adapterParams;
    public List adapterClassNames;
    public boolean showTestLabel;
}
