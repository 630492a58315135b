package com.calberio.app;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.function.ThrowingRunnable;
import standin.ApiStandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stand-in server, started once and set as RetrofitUtil's server, and waits on the
 * main looper. An error that reaches the main thread's uncaught handler or RxJava's error handler
 * fails the test.
 */
final class Wait {
    private static ApiStandIn server;
    private static volatile Throwable uncaught;

    static synchronized String server() throws Exception {
        uncaught = null;
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, error) -> fail(error));
        RxJavaPlugins.setErrorHandler(Wait::fail);
        if (server == null) {
            server = ApiStandIn.start(0);
            System.setProperty("api.server", server.url());
        }
        return server.url();
    }

    /**
     * Stops the server, runs the action and then the main looper for 0.5 s, and starts the server
     * again on the same port. Meanwhile the port answers every request with the given JSON, or, for
     * null, nothing listens and requests fail.
     */
    static void offline(String answer, ThrowingRunnable action) throws Throwable {
        int port = Integer.parseInt(server.url().substring(server.url().lastIndexOf(':') + 1));
        server.stop();
        HttpServer answering = null;
        if (answer != null) {
            answering = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            answering.createContext("/", exchange -> {
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            answering.start();
        }
        action.run();
        long end = System.nanoTime() + 500_000_000L;
        until(() -> System.nanoTime() > end);
        if (answering != null) {
            answering.stop(0);
        }
        server = ApiStandIn.start(port);
    }

    private static void fail(Throwable error) {
        uncaught = error;
        throw new AssertionError("uncaught error", error);
    }

    /** Runs the main looper until the condition holds, failing after 10 s or on an uncaught error. */
    static void until(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (uncaught != null) {
                throw new AssertionError("uncaught error", uncaught);
            }
        }
    }
}
