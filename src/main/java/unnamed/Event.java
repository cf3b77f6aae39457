package unnamed;

/**
 * The key codes that the remote screens hand to RemoteManager.sendKeyEvent. Most screens send the
 * numbers themselves (6 back, 33 info/menu, 34 home, 36 home held, 38 search, 39 play/pause, 40
 * forward, 41 rewind); RemoteManager turns each into the Fire TV action.
 */
public @interface Event {
    int KEY_EVENT_BACK = 6;
    int KEY_EVENT_VOLUME_UP = 24;
    int KEY_EVENT_VOLUME_DOWN = 25;
    int KEY_EVENT_MUTE = 26;
    int KEY_EVENT_DELETE = 27;
    int KEY_EVENT_LAST_CHANNEL_OR_RETURN = 28;
    int KEY_EVENT_MENU = 33;
    int KEY_EVENT_HOME = 34;
    int KEY_EVENT_HOME_UP = 35;
    int KEY_EVENT_HOME_DOWN = 36;
    int KEY_EVENT_SEARCH = 38;
    int KEY_EVENT_PLAY_OR_PAUSE = 39;
    int KEY_EVENT_RIGHT = 40;
    int KEY_EVENT_LEFT = 41;
}
