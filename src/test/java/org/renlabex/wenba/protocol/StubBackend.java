package org.renlabex.wenba.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.renlabex.wenba.stub.StubServer;
import org.robolectric.RuntimeEnvironment;
import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.NetworkState;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.model.ApnInfo;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.response.ResponseError;

/**
 * The stand-in backend for tests: one server per test sandbox, on a free port, that the app's
 * base URL setting (SharedPreferences "Debug", key "baseUrl") points at before ApiUrls is first read.
 * Every test that sends requests calls {@link #start()} first.
 */
public final class StubBackend {
    private static StubServer server;
    static boolean networkUp = true;

    private StubBackend() {
    }

    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = new StubServer(0, null).start();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("Debug", Context.MODE_PRIVATE)
                .edit().putString("baseUrl", server.getBaseUrl()).commit();
        assertEquals("ApiUrls was read before the setting was made", server.getBaseUrl(), ApiUrls.baseUrl);
        networkUp = true;
        RequestManager.getInstance().setNetConnectionListener(new NetworkState() {
            @Override
            public boolean isNetworkAvailable() {
                return networkUp;
            }

            @Override
            public ConnectivityManager getConnectivityManager() {
                return null;
            }

            @Override
            public ApnInfo getCurrentAPN() {
                return null;
            }
        });
        RequestManager.getInstance().setDefErrorReceiver(null);
        RequestManager.getInstance().setDefStateReceiver(null);
        RequestManager.getInstance().setDefNetErrorReceiver(null);
        RequestManager.getInstance().setSessionId("");
        return server;
    }

    /** Waits for the outcome of one request: its response or its error. */
    public static final class Outcome implements ResponseListener, ErrorListener {
        private final CountDownLatch done = new CountDownLatch(1);
        public volatile Response response;
        public volatile ResponseError error;

        @Override
        public void onResponse(Response response, ApiRequest request, RequestThread thread) {
            this.response = response;
        }

        @Override
        public void onError(ResponseError error, ApiRequest request, RequestThread thread) {
            this.error = error;
            done.countDown();
        }

        public Outcome await() throws InterruptedException {
            assertTrue("no answer in time", done.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    /** Sends the request through RequestManager and waits for it. */
    public static Outcome send(ApiRequest request) throws InterruptedException {
        Outcome outcome = new Outcome();
        RequestManager.getInstance().asynGetResponse(request, outcome, outcome);
        return outcome.await();
    }
}
