/* Stand-in (declarations only, no logic) for the app set ID source info of play-services-appset (not served). */
package unnamed;

public class SourceInfo {
}
