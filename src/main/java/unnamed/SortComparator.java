/*
 * Orders script values for a sort. Undefined values go last, and the others are ordered by a
 * script sort function when one is given, or else by comparing their string forms.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final ScriptFunction sorter;
    public final ScriptEnvironment environment;

    public SortComparator(ScriptFunction sorter, ScriptEnvironment environment) {
        this.sorter = sorter;
        this.environment = environment;
    }

    @Override
    public final int compare(Object left, Object right) {
        ScriptValue first = (ScriptValue) left;
        ScriptValue second = (ScriptValue) right;
        ScriptFunction sorter = this.sorter;
        ScriptEnvironment environment = this.environment;
        // undefined values sort after all others
        if (first instanceof UndefinedValue) {
            // Two undefined values compare equal (0), and undefined against a defined value gives
            // 1.
            return !(second instanceof UndefinedValue) ? 1 : 0;
        } else if (second instanceof UndefinedValue) {
            return -1;
        } else if (sorter != null) {
            // The function's numeric result goes through ScriptNumbers.truncate and is cast to
            // int, and the sign of that int decides the order.
            return (int) ScriptNumbers.truncate(sorter.call(environment, Arrays.asList(first, second)).asNumber());
        } else {
            // without a sort function, compare the string forms
            return first.asString().compareTo(second.asString());
        }
    }
}
