/* Stand-in (declarations only, no logic) for a bundled library's task future under its shrunk name,
 * which BrowserTask completes in a branch the app never takes. */
package unnamed;

public class m20$a implements m20.b {
    public m20 this$0;
}
