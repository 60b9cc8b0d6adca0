/*
 * Hooks into OkHttp's per-call event stream and forwards the request URL to CallbackRegistry2 at
 * each lifecycle stage. get supplies a Factory that builds a new listener for every call, so the
 * URL saved in callStart belongs to that call alone. Every later event passes that URL along, and
 * each event maps to its own notify method. connectFailed, connectionAcquired and
 * connectionReleased only run the base implementation and send nothing.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkEventListener extends EventListener {

    /**
     * Register the result with OkHttpClient.Builder.eventListenerFactory. A single shared listener
     * would let concurrent calls overwrite each other's callUrl.
     */
    public static Factory get() {
        return new Factory() {
            @Override
            public EventListener create(Call call) {
                return new NetworkEventListener();
            }
        };
    }

    /**
     * Null until callStart runs. OkHttp fires callStart first for each call, so the later
     * callbacks here see the URL.
     */
    private String callUrl;

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // OkHttp ends a call with either callEnd or callFailed, so one of these two notifications
        // closes each call.
        CallbackRegistry2.notifyPause(callUrl);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        CallbackRegistry2.notifyStart(callUrl);
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        // The full URL string, including any query, is the only data this listener passes to the
        // registry.
        callUrl = call.request().url().toString();
        CallbackRegistry2.notifySkip(callUrl);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        CallbackRegistry2.notifyDismiss(callUrl);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
                              Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        CallbackRegistry2.notifyLoad(callUrl);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        CallbackRegistry2.notifyExpose(callUrl);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        // DNS and connect events fire only when a new connection is opened. A call that reuses a
        // pooled connection skips them.
        CallbackRegistry2.notifyResume(callUrl);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        CallbackRegistry2.notifyEnd(callUrl);
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        // Request body events occur only for requests that carry a body, such as a POST.
        CallbackRegistry2.notifyReward(callUrl);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        CallbackRegistry2.notifyFinish(callUrl);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        CallbackRegistry2.notifyClose(callUrl);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        CallbackRegistry2.notifyComplete(callUrl);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        CallbackRegistry2.notifyClick(callUrl);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        CallbackRegistry2.notifyReady(callUrl);
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        CallbackRegistry2.notifyFail(callUrl);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        CallbackRegistry2.notifyError(callUrl);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        // Fires only for HTTPS connections, between connectStart and connectEnd.
        CallbackRegistry2.notifyShow(callUrl);
    }
}
