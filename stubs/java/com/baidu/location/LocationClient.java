/* Stand-in for the Baidu location SDK's LocationClient: there is no location device; a caller hands a location in with injectLocation, and every started client passes it to its listeners (not the real SDK). */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final List<LocationClient> startedClients = new ArrayList<LocationClient>();
    private static BDLocation lastLocation;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Starts the client. A location injected before is delivered to it once, later on the main
     * thread.
     */
    public void start() {
        final BDLocation location;
        synchronized (startedClients) {
            if (!startedClients.contains(this)) {
                startedClients.add(this);
            }
            location = lastLocation;
        }
        if (location != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(location);
                }
            });
        }
    }

    /**
     * Stops the client; it gets no more locations until it is started again.
     */
    public void stop() {
        synchronized (startedClients) {
            startedClients.remove(this);
        }
    }

    /**
     * Hands a location to the listeners of every started client, on the calling thread, and keeps
     * it for clients started later.
     */
    public static void injectLocation(BDLocation location) {
        List<LocationClient> clients;
        synchronized (startedClients) {
            lastLocation = location;
            clients = new ArrayList<LocationClient>(startedClients);
        }
        for (LocationClient client : clients) {
            client.deliver(location);
        }
    }

    private void deliver(BDLocation location) {
        List<BDLocationListener> current;
        synchronized (listeners) {
            current = new ArrayList<BDLocationListener>(listeners);
        }
        for (BDLocationListener listener : current) {
            listener.onReceiveLocation(location);
        }
    }
}
