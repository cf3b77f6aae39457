/* Stand-in (declarations only, no logic) for androidx.cardview's CardViewDelegate (package-private in cardview). */
package unnamed;

public interface CardDelegate {
}
