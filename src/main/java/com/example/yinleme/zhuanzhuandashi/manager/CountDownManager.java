package com.example.yinleme.zhuanzhuandashi.manager;

/** The 30-minute countdown of the coupon offer: started when the coupon shows, stopped when it closes. */
public class CountDownManager {

    private static final CountDownManager INSTANCE = new CountDownManager();
    private static final long TOTAL_MILLIS = 30 * 60 * 1000L;
    private long startTime;
    private boolean running;

    public static CountDownManager getInstance() {
        return INSTANCE;
    }

    /** Seconds left of the running countdown; the full 30 minutes when none runs. */
    public long getTime() {
        if (!running) {
            return TOTAL_MILLIS / 1000;
        }
        return Math.max(0, TOTAL_MILLIS - (System.currentTimeMillis() - startTime)) / 1000;
    }

    public void startCountDown() {
        if (!running) {
            startTime = System.currentTimeMillis();
            running = true;
        }
    }

    public void stopCountDown() {
        running = false;
    }
}
