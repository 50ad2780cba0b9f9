// Stand-in for Play services' pending result: await() blocks until the result is set or time runs out.
package com.google.android.gms.common.api;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile R result;

    public void setResult(R result) {
        this.result = result;
        done.countDown();
    }

    /** Null when the time runs out. */
    public R await(long time, TimeUnit unit) {
        try {
            done.await(time, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
