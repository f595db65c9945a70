/*
 * Single dispatcher that moves logs onto its own background thread. post queues a message with
 * what 1 on a Handler bound to the log-saver-thread looper; DispatchCallback passes the message's
 * obj to dispatch on that thread, and dispatch hands it to the consumer registered for the value's
 * class. register learns that class from the type argument of the consumer's LogConsumer
 * interface.
 */
package com.cydatix.component.logger;

import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class LogDispatcher {
    /**
     * Must stay 1, since that is the only what value DispatchCallback forwards.
     */
    private final int messageType = 1;

    private static LogDispatcher INSTANCE = new LogDispatcher();

    private Handler handler;

    private Map<Type, LogConsumer> listeners;

    private LogDispatcher() {
        HandlerThread messageQueueThread = new HandlerThread("log-saver-thread");
        messageQueueThread.start();

        this.handler = new Handler(messageQueueThread.getLooper(), new DispatchCallback(this));
        this.listeners = new HashMap<Type, LogConsumer>();
    }

    public static LogDispatcher getInstance() {
        return INSTANCE;
    }

    public <T> void register(LogConsumer<T> values) {
        Class<? extends LogConsumer> cls = values.getClass();
        // Only the first interface declared by the consumer's own class is read. ErrorLogBuffer
        // implements LogConsumer<ErrorLog> and so registers under ErrorLog. A subclass that
        // declares no interface yields an empty array and is skipped without any error.
        Type[] genericInfo = cls.getGenericInterfaces();
        if (genericInfo != null && genericInfo.length > 0) {
            Type genType = genericInfo[0];

            if (genType instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType)genType;
                Type[] actualTypes = p.getActualTypeArguments();
                if (actualTypes.length > 0) {
                    // There is one consumer per type; registering another for the same type
                    // replaces the first.
                    this.listeners.put(actualTypes[0], values);
                }
            }

        }
    }

    /**
     * Queues the value for the consumer of its class; it is handed over on the log thread.
     */
    public void post(Object value) {
        handler.obtainMessage(messageType, value).sendToTarget();
    }

    <T> void dispatch(T value) {
        Class<?> cls = value.getClass();
        // The lookup uses the exact runtime class, so a subclass of a registered log type finds no
        // consumer and the value is dropped.
        LogConsumer consumer = this.listeners.get(cls);
        if (consumer != null) {
            consumer.accept(value);
        }
    }
}
