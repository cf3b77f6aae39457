/*
 * Holds a permutation and its inverse, and grows it by inserting new elements at random positions.
 * addRandomElements picks sorted insertion slots and a random order for the new values 0..count-1,
 * shifts old non-negative values up by count, and returns a new instance with a reseeded Random.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {
    public final Random random;
    public final int[] permutation;
    public final int[] inverse;

    public RandomPermutation() {
        this(new Random());
    }

    public RandomPermutation(Random random) {
        this(new int[0], random);
    }

    public RandomPermutation(int[] permutation, Random random) {
        this.permutation = permutation;
        this.random = random;

        // inverse[v] is the position of value v, so each entry must lie in 0..length-1.
        inverse = new int[permutation.length];
        for(int i = 0; i < permutation.length; i++) {
            inverse[permutation[i]] = i;
        }
    }

    public final RandomPermutation addRandomElements(int count) {
        // random insertion positions, and the new elements in random order (inside-out shuffle)
        int[] c2 = new int[count];
        int[] shuffled = new int[count];
        for(int i = 0; i < count; i++) {
            c2[i] = random.nextInt(permutation.length + 1);
            int j = random.nextInt(i + 1);
            shuffled[i] = shuffled[j];
            shuffled[j] = i;
        }

        Arrays.sort(c2);

        // merge the new elements into the existing ones, shifting the old non-negative values
        int[] p2 = new int[permutation.length + count];
        for(int i = 0, j = 0, k = 0; k < permutation.length + count; k++) {
            // Example: permutation [0,1], count 1, c2 [1]: old 0 becomes 1, then 0 is inserted,
            // then old 1 becomes 2, giving [1,0,2]; equal slots insert consecutively.
            if(i < count && j == c2[i]) {
                p2[k] = shuffled[i];
                i++;
            } else {
                int x = permutation[j++];
                p2[k] = x >= 0 ? x + count : x;
            }
        }

        return new RandomPermutation(p2, new Random(random.nextLong()));
    }
}
