package unnamed;

/** Why a Samsung TV info request failed. */
public final class RequestError {
    public final String message;

    public RequestError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "RequestError(" + message + ")";
    }
}
