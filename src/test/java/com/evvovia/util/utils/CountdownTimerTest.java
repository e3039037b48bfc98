/*
 * Runs CountdownTimer on RxJava's TestScheduler, so seconds pass only when the test advances the
 * clock. It collects every tick value and counts finish calls. setUp builds a timer counting down
 * from 3. tearDown resets the plugin hooks so later tests get the default schedulers.
 */
package com.evvovia.util.utils;

import static org.junit.Assert.assertEquals;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CountdownTimerTest {
    private final TestScheduler clock = new TestScheduler();
    private final List<Long> ticks = new ArrayList<>();
    private int finished;
    private CountdownTimer timer;

    @Before
    public void setUp() {
        // The computation and new-thread schedulers both map to the one clock, so advanceTimeBy
        // drives whichever the timer uses. Main-thread work runs at once on trampoline.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> clock);
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        CountdownTimer.Builder builder = CountdownTimer.builder();
        builder.setCount(3);
        builder.setOnTick(ticks::add);
        builder.setOnFinish(() -> finished++);
        timer = builder.build();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void countsDownOncePerSecondToZeroThenFinishes() {
        timer.start();
        // Ten seconds is more than the four ticks 3, 2, 1, 0 need. The list and the single finish
        // show the timer stops after 0.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(List.of(3L, 2L, 1L, 0L), ticks);
        assertEquals(1, finished);
    }

    @Test
    public void resumeGoesOnFromThePausedValue() {
        timer.start();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        timer.pause();
        // No tick arrives during the five paused seconds. On resume the timer first emits the
        // paused value 2 again, then 1 and 0, and finish is still called only once.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(List.of(3L, 2L), ticks);
        timer.resume();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(List.of(3L, 2L, 2L, 1L, 0L), ticks);
        assertEquals(1, finished);
    }
}
