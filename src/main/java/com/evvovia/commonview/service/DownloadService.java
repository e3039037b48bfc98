/*
 * Collects the distinct, non-empty gift icon URLs from the started intent and adds them to a
 * shared pending count. It hands each URL to FileDownloader, keyed by the MD5 of that URL. Each
 * download callback lowers the count, and the service stops when the count reaches zero, so
 * several start commands can overlap.
 */
package com.evvovia.commonview.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.commonview.helper.FileDownloader;
import com.evvovia.util.callback.DownloadCallback;
import com.evvovia.util.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the gift images of the list in the "NobLiveGift" extra ahead of time, so the gift panel
 * and the gift animations find them on disk; stops itself when every download has answered.
 */
public class DownloadService extends Service {

    private int pending;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra is treated the same as an empty list.
        List<NobLiveGift> gifts = intent == null ? null : intent.<NobLiveGift>getParcelableArrayListExtra("NobLiveGift");
        List<String> urls = new ArrayList<>();
        if (gifts != null) {
            for (NobLiveGift gift : gifts) {
                // contains keeps duplicates out: icons a, b, a give urls [a, b], so pending rises
                // by 2, not 3.
                if (!TextUtils.isEmpty(gift.gifticon) && !urls.contains(gift.gifticon)) {
                    urls.add(gift.gifticon);
                }
            }
        }
        if (urls.isEmpty()) {
            // With nothing to fetch, this start stops the service only if no earlier downloads are
            // still outstanding; Android ignores stopSelf(startId) when a newer start has arrived.
            if (pending <= 0) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        // Raised by the full count before any download is queued, so a callback that answers at
        // once cannot bring pending to zero while later URLs are still waiting.
        pending += urls.size();
        for (String url : urls) {
            FileDownloader.downloadGif(StringUtil.md5(url), url, new DownloadCallback<File>() {
                @Override
                public void onResult(File file) {
                    pending--;
                    // stopSelf() with no id stops the service whatever the latest start id is,
                    // which relies on pending covering the URLs of every start.
                    if (pending <= 0) {
                        stopSelf();
                    }
                }
            });
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
