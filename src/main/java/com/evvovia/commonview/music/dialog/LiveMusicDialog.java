/*
 * Shows a bottom-anchored dialog with two swipeable pages, a play list and a music library, under
 * a title indicator. When a page is selected, each page that is a BaseMVVMFragment is flagged
 * shown or hidden to match. The upload icon does not open the upload dialog directly. It
 * dispatches SHOW_MUSIC_UPLOAD on MessageBus, and a listener registered in onCreateView opens
 * LiveMusicUpLoadDialog. onDismiss removes the listeners for that key through notifyDismiss, and
 * onStart sizes and places the window each time the dialog starts.
 */
package com.evvovia.commonview.music.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.event.EventKeys;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.commonview.R;
import com.evvovia.commonview.music.fragment.LiveMusicLibraryFragment;
import com.evvovia.commonview.music.fragment.LiveMusicListFragment;
import com.evvovia.commonview.view.ViewPagerIndicator;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveMusicDialog extends DialogFragment {

    private FragmentActivity activity;
    private LiveMusicUpLoadDialog uploadDialog;

    public LiveMusicDialog() {
    }

    public LiveMusicDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Called from onDismiss with only the event key, so the listener added in onCreateView does
     * not outlive the dialog. A later onCreateView registers a new one.
     */
    public void notifyDismiss(){
        MessageBus.getInstance().removeListeners(EventKeys.SHOW_MUSIC_UPLOAD);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A tap outside the window dismisses the dialog, which goes through onDismiss and
        // unregisters the upload listener.
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.live_music_dialog, null, false);
        List<Fragment> fragments = new ArrayList<>();
        ViewPager viewPager = view.findViewById(R.id.LiveMusic_viewpager);
        ViewPagerIndicator viewPagerIndicator = view.findViewById(R.id.LiveMusic_Indicator);

        LiveMusicListFragment listFragment = new LiveMusicListFragment();
        LiveMusicLibraryFragment musicLibraryFragment = new LiveMusicLibraryFragment();
        // The list order sets the page order and must match the titles array: page 0 is the play
        // list and page 1 the library.
        fragments.add(listFragment);
        fragments.add(musicLibraryFragment);

        String[] titles = {"播放列表","音乐库"};
        viewPagerIndicator.setTitles(titles);
        viewPagerIndicator.setViewPager(viewPager);

        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Walks every page so that only the selected one is flagged shown. With position
                // 1, the library gets setShowed(true) and the play list gets setShowed(false).
                // Pages that are not BaseMVVMFragment are left untouched.
                for (int i = 0; i < fragments.size(); i++) {
                    if (i == position) {
                        if (fragments.get(i) instanceof BaseMVVMFragment) {
                            ((BaseMVVMFragment) fragments.get(i)).setShowed(true);
                        }
                    } else {
                        if (fragments.get(i) instanceof BaseMVVMFragment) {
                            ((BaseMVVMFragment) fragments.get(i)).setShowed(false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Closes any upload dialog this instance still holds before the listener is registered
        // again.
        if (uploadDialog != null){
            uploadDialog.dismiss();
            uploadDialog = null;
        }
        MessageBus.getInstance().addListener(EventKeys.SHOW_MUSIC_UPLOAD, new DataCallback() {
            @Override
            public void onData(Object data) {
                // Keeps at most one upload dialog. An open one is dismissed before a new one is
                // shown on the hosting activity's fragment manager, so repeated events replace the
                // dialog rather than stack copies.
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                    uploadDialog = null;
                }
                uploadDialog = new LiveMusicUpLoadDialog(requireActivity());
                uploadDialog.show(requireActivity().getSupportFragmentManager(), "LiveMusicUpLoadDialog");
            }
        });
        ImageView upload_img = view.findViewById(R.id.upload_img);
        upload_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil judges too fast are ignored and dispatch nothing.
                if (FastClickUtil.isFastClick()) return;

                MessageBus.getInstance().dispatch(EventKeys.SHOW_MUSIC_UPLOAD,null);
            }
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        notifyDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists by the time onStart runs, and this block runs again on each start,
        // reapplying the animation and the size.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);// 添加动画
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is four sevenths of the screen height in integer arithmetic, so 2100 gives
        // 1200. Full width with bottom gravity anchors the dialog to the bottom edge.
        winParams.height = DensityUtils.getScreenHeight() * 4 / 7;
        winParams.gravity = Gravity.BOTTOM;
        window.setAttributes(winParams);
    }
}
