package com.trello.rxlifecycle2.android;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Helper for binding an activity's lifecycle to observables via {@link LifecycleTransformer}s.
 */
public class c_2 {

    // Maps each activity event to the event at which the binding ends
    private static final Function<ActivityEvent, ActivityEvent> a =
            new Function<ActivityEvent, ActivityEvent> () {
        @Override
        public ActivityEvent apply(ActivityEvent lastEvent) throws Exception {
            // Each event maps to its matching teardown. PAUSE and STOP have no later pair, so they
            // map forward to the next teardown event.
            switch (lastEvent) {
                case CREATE:
                    return ActivityEvent.DESTROY;
                case START:
                    return ActivityEvent.STOP;
                case RESUME:
                    return ActivityEvent.PAUSE;
                case PAUSE:
                    return ActivityEvent.STOP;
                case STOP:
                    return ActivityEvent.DESTROY;
                case DESTROY:
                    // After DESTROY there is no later event to end on, so binding fails
                    // immediately.
                    throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");
                default:
                    throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
            }
        }
    };

    /**
     * Binds the given source observable to an Activity lifecycle.
     *
     * @param lifecycle the lifecycle sequence of Activity
     * @return a {@link LifecycleTransformer} bound to the Activity lifecycle
     */
    @CheckResult
    @NonNull
    public static <T> LifecycleTransformer<T> a(@NonNull final Observable<ActivityEvent> lifecycle) {
        // The returned transformer ends the source when the lifecycle emits the event that the
        // mapping above gives for the latest event. For example, binding after RESUME ends the
        // source at PAUSE.
        return RxLifecycle.bind(lifecycle, a);
    }
}
