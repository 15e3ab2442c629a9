package com.renvalio.core.util;

import com.renvalio.core.AppHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtil {
    /**
     * A cached pool runs each task at once, on a new thread when none is idle, so tasks are
     * neither queued nor ordered.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Runs the task on a background thread.
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /**
     * Runs the task on the main thread.
     */
    public static void postUI(Runnable runnable) {
        AppHelper.getHandler().post(runnable);
    }
}
