package com.evvovia.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.libuser.model.AppHotSort;
import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class SquareTagActivityTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    @Test
    public void aCategoryOpensWithItsNameAndItsList() throws Exception {
        ChatLocalActivityTest.logIn(10001);
        AppHotSort chat = new AppHotSort();
        chat.name = "Chat";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareTagActivity.class).putExtra("beans", chat);

        Activity activity = Robolectric.buildActivity(SquareTagActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ChatLocalActivityTest.waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(4, list.getAdapter().getItemCount());
    }
}
