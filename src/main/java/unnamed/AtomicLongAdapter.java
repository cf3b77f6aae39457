package unnamed;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends TypeAdapter {

    public final TypeAdapter delegate;

    public AtomicLongAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws MalformedURLException, UnknownHostException {
        // The delegate must yield a Number. longValue() truncates fractions, so 2.9 becomes 2.
        return new AtomicLong(((Number) this.delegate.read(jsonReader)).longValue());
    }
}
