/*
 * Defines a key-code capability: named remote-key string constants, a Capabilities array that
 * gathers them, the sendKeyValue contract that takes one such string with a ResponseListener, and
 * a KeyValueCode enum for digits and ENTER. The enum turns a numeric index into a code by its
 * position, so the declaration order of its constants is part of its contract.
 */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyValueControl extends CapabilityMethods {
    public static final String Up = "KEY_UP";
    public static final String Down = "KEY_DOWN";
    public static final String Left = "KEY_LEFT";
    public static final String Right = "KEY_RIGHT";
    public static final String OK = "KEY_ENTER";

    public static final String Back = "KEY_RETURN";
    /**
     * Home holds "KeyControl.Home" rather than a KEY_-style value, and KeyHome below is a separate
     * string, "KEY_HOME"; both appear in Capabilities as distinct entries.
     */
    public static final String Home = "KeyControl.Home";
    public static final String KeyExit = "KEY_EXIT";

    public static final String KeyVolumeUp = "KEY_VOLUP";
    public static final String KeyVolumeDown = "KEY_VOLDOWN";
    public static final String KeyMute = "KEY_MUTE";

    public static final String KeyChannelUp = "KEY_CHUP";
    public static final String KeyChannelDown = "KEY_CHDOWN";
    public static final String KeyChannelList = "KEY_CH_LIST";
    public static final String KeyPreviousChannel = "KEY_PRECH";

    public static final String KeyColorF0Red = "KEY_RED";
    public static final String KeyColorF1Green = "KEY_GREEN";
    public static final String KeyColorF2Yellow = "KEY_YELLOW";
    public static final String KeyColorF3Blue = "KEY_BLUE";

    public static final String KeySearch = "KEY_SEARCH";
    public static final String KeyTeletext = "KEY_TELETEXT";
    public static final String KeySource = "KEY_SOURCE";
    public static final String KeyEmanual = "KEY_EMANUAL";

    public static final String KeyMenu = "KEY_MENU";
    public static final String KeyHome = "KEY_HOME";

    public static final String KeyMediaPlayPause = "KEY_PLAY";


    /**
     * Lists all 26 string constants above, each once, in declaration order; declaring a new key
     * constant does not add it here, so it must be appended by hand.
     */
    public static final String[] Capabilities = {
            KeyValueControl.Up,
            KeyValueControl.Down,
            KeyValueControl.Left,
            KeyValueControl.Right,
            KeyValueControl.OK,
            KeyValueControl.Back,
            KeyValueControl.Home,
            KeyValueControl.KeyExit,
            KeyValueControl.KeyVolumeUp,
            KeyValueControl.KeyVolumeDown,
            KeyValueControl.KeyMute,
            KeyValueControl.KeyChannelUp,
            KeyValueControl.KeyChannelDown,
            KeyValueControl.KeyChannelList,
            KeyValueControl.KeyPreviousChannel,
            KeyValueControl.KeyColorF0Red,
            KeyValueControl.KeyColorF1Green,
            KeyValueControl.KeyColorF2Yellow,
            KeyValueControl.KeyColorF3Blue,
            KeyValueControl.KeySearch,
            KeyValueControl.KeyTeletext,
            KeyValueControl.KeySource,
            KeyValueControl.KeyEmanual,
            KeyValueControl.KeyMenu,
            KeyValueControl.KeyHome,
            KeyValueControl.KeyMediaPlayPause
    };

    public void sendKeyValue(String keyValue,ResponseListener<Object> listener);
    public KeyValueControl getKeyValueControl();
    public CapabilityPriorityLevel getKeyValueControlCapabilityLevel();

    /**
     * Eleven codes whose strings equal their constant names; position matters because
     * createFromInteger indexes by ordinal, so NUM_0 through NUM_9 sit at indices 0 to 9 and ENTER
     * at 10.
     */
    enum KeyValueCode {
        NUM_0("NUM_0"),
        NUM_1("NUM_1"),
        NUM_2("NUM_2"),
        NUM_3("NUM_3"),
        NUM_4("NUM_4"),
        NUM_5("NUM_5"),
        NUM_6("NUM_6"),
        NUM_7("NUM_7"),
        NUM_8("NUM_8"),
        NUM_9("NUM_9"),
        ENTER("ENTER"),
        ;

        private final String keyValueCode;

        KeyValueCode(String keyValueCode) {
            this.keyValueCode = keyValueCode;
        }

        /**
         * Cached once because values() builds a new array on every call; this copy is private and
         * never written, so every lookup shares it.
         */
        private static final KeyValueCode[] codes = KeyValueCode.values();

        /**
         * Bounds-checked ordinal lookup: 7 gives NUM_7 and 10 gives ENTER, while -1 or 11 and
         * above give null instead of throwing, so callers must handle null.
         */
        public static KeyValueCode createFromInteger(int index) {
            if ((index >= 0) && (index < codes.length)) {
                return codes[index];
            } else {
                return null;
            }
        }

        public String getCode() {
            return this.keyValueCode;
        }
    }
}
