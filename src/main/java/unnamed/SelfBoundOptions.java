package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** An options object that is bound to itself. */
public final class SelfBoundOptions extends BaseRequestOptions<SelfBoundOptions> {
}
