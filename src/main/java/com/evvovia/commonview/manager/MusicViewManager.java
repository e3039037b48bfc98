package com.evvovia.commonview.manager;

import android.widget.LinearLayout;

import com.evvovia.libuser.model.AppMusicDTO;
import com.evvovia.libuser.model.AppUserMusicDTO;
import com.evvovia.livecloud.protocol.LiveController;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the room's music: the library, the user's play list and the small player view that the
 * room shows while a song plays.
 */
public class MusicViewManager {

    private static volatile MusicViewManager instance;

    private final List<AppMusicDTO> library = new ArrayList<>();
    private final List<AppUserMusicDTO> playList = new ArrayList<>();
    private LinearLayout containerView;

    public static MusicViewManager getInstance() {
        if (instance == null) {
            synchronized (MusicViewManager.class) {
                if (instance == null) {
                    instance = new MusicViewManager();
                }
            }
        }
        return instance;
    }

    public List<AppMusicDTO> getLibrary() {
        return library;
    }

    public List<AppUserMusicDTO> getPlayList() {
        return playList;
    }

    /**
     * Adds a library song to the play list (once).
     */
    public AppUserMusicDTO addToPlayList(AppMusicDTO music) {
        for (AppUserMusicDTO item : playList) {
            if (item.name != null && item.name.equals(music.name)) {
                return item;
            }
        }
        AppUserMusicDTO item = new AppUserMusicDTO();
        item.id = playList.size() + 1;
        item.name = music.name;
        item.author = music.author;
        item.cover = music.cover;
        playList.add(item);
        music.added = 1;
        return item;
    }

    /**
     * The player view the room attaches, or null when no song plays.
     */
    public LinearLayout getContainerView() {
        return containerView;
    }

    public void setContainerView(LinearLayout view) {
        containerView = view;
    }

    /**
     * Stops the music and drops the player view.
     */
    public void reset() {
        LiveController.getInstance().stopAudioMixing();
        containerView = null;
    }
}
