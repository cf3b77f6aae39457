/* Stand-in (declarations only, no logic) for a bundled library's task future under its shrunk
 * name: the first commit's BrowserTask names it in a branch that no app job reaches. */
package unnamed;

public class m20$a implements m20.b {
    public m20 this$0;
}
