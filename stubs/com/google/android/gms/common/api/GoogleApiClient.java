// Stand-in for Play services' client (it needs Google's on-device service): connect() reports
// onConnected to the callbacks later on the main looper.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final Handler mainLooper = new Handler(Looper.getMainLooper());
    private final Runnable connectedReport = new ConnectedReport();

    private GoogleApiClient(Builder builder) {
        context = builder.context;
        connectionCallbacks = builder.connectionCallbacks;
    }

    public Context getContext() { return context; }

    public void connect() { mainLooper.post(connectedReport); }

    public void disconnect() { mainLooper.removeCallbacks(connectedReport); }

    class ConnectedReport implements Runnable {
        @Override
        public void run() {
            for (ConnectionCallbacks callbacks : connectionCallbacks) {
                callbacks.onConnected(null);
            }
        }
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();

        public Builder(Context context) { this.context = context; }

        /**
         * The activity is ignored here, so nothing connects or disconnects with its lifecycle,
         * whereas the real builder has the client managed that way.
         */
        public Builder enableAutoManage(FragmentActivity activity, int clientId, OnConnectionFailedListener listener) { return this; }

        public Builder addApi(Api api) { return this; }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        /**
         * The listener is dropped here, so no failure reaches it, whereas the real client reports
         * connection failures to it.
         */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) { return this; }

        public GoogleApiClient build() { return new GoogleApiClient(this); }
    }
}
