/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's charset constant (the SDK is not served). */
package unnamed;

import java.nio.charset.Charset;

public final class ConverterCharsets {
    public static Charset CHARSET;
}
