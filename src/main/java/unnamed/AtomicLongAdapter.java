/*
 * Gson adapter that stores an AtomicLong in whatever form the delegate writes for a plain long.
 * Reading takes the delegate's Number and wraps its long value in a new AtomicLong. Writing passes
 * the current value from get() to the delegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends TypeAdapter {

    public final TypeAdapter delegate;

    public AtomicLongAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return new AtomicLong(((Number) this.delegate.read(jsonReader)).longValue());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        this.delegate.write(jsonWriter, ((AtomicLong) value).get());
    }
}
