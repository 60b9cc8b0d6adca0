/*
 * Supplies an endpoint for AbstractTracker: getEndpoint passes a path, decoded once when the class
 * is initialized, to the inherited buildUrl.
 */
package unnamed;

import android.content.Context;

public final class EndpointRequester extends AbstractTracker {

    private static final String endpointPath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    
    );

    public EndpointRequester(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        return super.buildUrl(endpointPath);
    }
}
