package unnamed;

/** The names of the numpad keys by their code (1-10 the digits 0-9, 11 previous channel, 12 channel list). */
public final class NumpadButtonNames {
    private static final String[] NAMES = {"NUM_0", "NUM_1", "NUM_2", "NUM_3", "NUM_4", "NUM_5", "NUM_6",
            "NUM_7", "NUM_8", "NUM_9", "PRE_CH", "CH_LIST"};

    private NumpadButtonNames() {}

    public static String nameOf(int code) {
        return NAMES[code - 1];
    }
}
