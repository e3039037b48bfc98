package com.evvovia.base.activty;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of every screen. It registers itself in BaseApplication's list of open screens while it
 * lives. Unless setBaseActivityView() is false it shows the subclass layout under a title bar.
 */
public abstract class BaseActivity extends AppCompatActivity implements IndexedCloseable {
    public Context mContext;
    private int index;
    private TextView titleView;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Layout of the screen's content.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * True when this base sets the content view (title bar plus initContentView).
     */
    protected boolean setBaseActivityView() {
        return true;
    }

    /**
     * True for a white status bar with dark icons.
     */
    protected boolean isStatusBarWhite() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Fills the screen's @Autowired fields from the extras it was opened with.
        ARouter.getInstance().inject(this);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        BaseApplication.getActivities().add(this);
        setStatusBarWhite(isStatusBarWhite());
        if (setBaseActivityView()) {
            setContentView(R.layout.activity_base);
            titleView = findViewById(R.id.tvBaseTitle);
            findViewById(R.id.ivBaseBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            ViewGroup content = findViewById(R.id.layoutBaseContent);
            LayoutInflater.from(this).inflate(initContentView(savedInstanceState), content, true);
        }
    }

    public void setTitle(String title) {
        TextView view = titleView != null ? titleView : (TextView) findViewById(R.id.tvTitle);
        if (view != null) {
            view.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    /**
     * Puts fragment into the container with id containerId, in place of what it held.
     */
    public void showFragment(androidx.fragment.app.Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * Adds fragment to the container with id containerId.
     */
    public void addFragment(androidx.fragment.app.Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public void setStatusBarWhite(boolean white) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (white) {
            getWindow().setStatusBarColor(Color.WHITE);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        BaseApplication.getActivities().remove(this);
        super.onDestroy();
    }

    @Override
    public void setIndex(int i) {
        index = i;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void close() {
        finish();
    }
}
