/*
 * Counts down from a configured count to 0 on a background interval stream and hands each
 * remaining value to onTick on the Android main thread. After the 0 tick it calls onFinish, or
 * onError if the stream fails. start always begins from the full count. pause disposes the stream
 * and adds the ticks elapsed so far to accumulated; resume builds a shorter stream that continues
 * from that saved progress. All of this shared state is kept in the fields paused, subscribed,
 * lastTick and accumulated.
 */
package com.evvovia.util.utils;

import java.util.concurrent.TimeUnit;

public final class CountdownTimer {

    private final io.reactivex.functions.Action onFinish;
    private final io.reactivex.functions.Consumer<Long> onTick;
    private final io.reactivex.functions.Consumer<Throwable> onError;

    private final long count;
    private final long period;
    private final long initialDelay;
    private final TimeUnit timeUnit;

    /**
     * The current interval subscription. start and resume return early while it is still live, so
     * two streams never run at once.
     */
    private io.reactivex.disposables.Disposable disposable;

    /**
     * Number of ticks elapsed in the current stream. In the start stream it equals count minus the
     * remaining value; in a resumed stream it counts from that resume.
     */
    private long lastTick = 0;
    /**
     * Total ticks elapsed before the latest resume, summed over every pause.
     */
    private long accumulated = 0;
    private boolean paused = false;
    /**
     * Set only by start's doOnSubscribe and cleared by reset; pause does nothing unless it is
     * true.
     */
    private boolean subscribed = false;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Clears saved progress and flags but leaves the subscription as it is.
     */
    public void reset() {
        this.paused = false;
        this.accumulated = 0;
        this.lastTick = 0;
        this.subscribed = false;
    }

    /**
     * cancel runs while paused is still false, so its reset branch is skipped and accumulated
     * survives the pause.
     */
    public void pause() {
        if (!paused && subscribed && disposable != null && !disposable.isDisposed()) {
            this.cancel();
            this.paused = true;
            // Example: count 60, paused after values 60..50 were shown, so lastTick is 10 and
            // accumulated becomes 10.
            this.accumulated += lastTick;
        }
    }

    /**
     * When paused, cancel also resets, so start then begins again from the full count.
     */
    public CountdownTimer restart() {
        this.cancel();
        return this.start();
    }

    /**
     * Does nothing unless the timer is paused; otherwise it continues from the saved progress.
     */
    public void resume() {
        if (!paused) {
            return;
        }
        paused = false;
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // Emits count + 1 - accumulated values, each mapped to count - index - accumulated.
        // Example: count 60 and accumulated 10 give 51 values, 50 down to 0; the first one repeats
        // the value shown at the pause.
        disposable =
                io.reactivex.Observable.interval(initialDelay, period, timeUnit)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .take((count + 1) - accumulated)
                        .map(
                        new io.reactivex.functions.Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return count - aLong - accumulated;
                            }
                        })
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                new io.reactivex.functions.Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // Here aLong is the remaining value, so lastTick counts
                                        // ticks since this resume. A second pause adds that count
                                        // to accumulated, and the next resume continues from the
                                        // value shown at that pause.
                                        lastTick = count - aLong - accumulated;
                                        if (onTick != null) {
                                            onTick.accept(aLong);
                                        }
                                    }
                                },
                                new io.reactivex.functions.Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Clears progress and subscribed once the resumed
                                        // countdown ends or fails, so pause then does nothing
                                        // until start is called again.
                                        reset();
                                        if (onError != null) {
                                            onError.accept(throwable);
                                        }
                                    }
                                },
                                new io.reactivex.functions.Action() {
                                    @Override
                                    public void run() throws Exception {
                                        reset();
                                        if (onFinish != null) {
                                            onFinish.run();
                                        }
                                    }
                                });
    }

    /**
     * A paused timer restarts from the full count, discarding its saved progress. A running timer
     * is left unchanged.
     */
    public CountdownTimer start() {
        if (paused) {
            return this.restart();
        }
        if (disposable != null && !disposable.isDisposed()) {
            return this;
        }
        this.accumulated = 0;
        this.lastTick = 0;
        // Emits count + 1 values, count down to 0: the first after initialDelay, then one every
        // period. With the builder defaults that is 61 values, 60..0, over 60 seconds.
        disposable =
                io.reactivex.Observable.interval(initialDelay, period, timeUnit)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .take(count + 1)
                        .map(
                        new io.reactivex.functions.Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return count - aLong;
                            }
                        })
                        .doOnSubscribe(
                                new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                                    @Override
                                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                                        subscribed = true;
                                    }
                                })
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                new io.reactivex.functions.Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // aLong is the remaining value, so for example a remaining
                                        // value of 50 stores an elapsed count of 10.
                                        lastTick = count - aLong;
                                        if (onTick != null) {
                                            onTick.accept(aLong);
                                        }
                                    }
                                },
                                new io.reactivex.functions.Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        if (onError != null) {
                                            onError.accept(throwable);
                                        }
                                    }
                                },
                                new io.reactivex.functions.Action() {
                                    @Override
                                    public void run() throws Exception {
                                        if (onFinish != null) {
                                            onFinish.run();
                                        }
                                    }
                                });
        return this;
    }

    /**
     * Resets state only when paused. A cancelled running timer keeps subscribed and lastTick.
     */
    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (paused) {
            reset();
        }
    }

    private CountdownTimer(Builder builder) {
        this.count = builder.count;
        this.period = builder.period;
        this.initialDelay = builder.initialDelay;
        this.timeUnit = builder.timeUnit;
        this.onFinish = builder.onFinish;
        this.onTick = builder.onTick;
        this.onError = builder.onError;
    }

    /**
     * Only count and the two callbacks can be set. Period 1, initial delay 0, seconds and a null
     * onError always apply.
     */
    public static final class Builder {

        private long count = 60;
        private long period = 1;
        private long initialDelay = 0;
        private TimeUnit timeUnit = TimeUnit.SECONDS;

        private io.reactivex.functions.Action onFinish;
        private io.reactivex.functions.Consumer<Throwable> onError;
        private io.reactivex.functions.Consumer<Long> onTick;

        Builder() {

        }

        public CountdownTimer build() {
            return new CountdownTimer(this);
        }

        public Builder setOnFinish(io.reactivex.functions.Action onFinish) {
            this.onFinish = onFinish;
            return this;
        }

        public Builder setOnTick(io.reactivex.functions.Consumer<Long> onTick) {
            this.onTick = onTick;
            return this;
        }

        /**
         * The int argument is widened to the long field.
         */
        public Builder setCount(int count) {
            this.count = count;
            return this;
        }
    }
}
