package unnamed;

/** What the cast screens show: the web browser, the phone's photos or its videos. */
public enum MediaType {
    WEB,
    IMAGE,
    VIDEO
}
