/*
 * Converts a Glide resource of one type into a resource of another.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceConverter<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
