package com.evvovia.util.utils;

import com.evvovia.util.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat faces: each is written in a message as "[name]" and shown as its image.
 */
public class FaceUtil {
    private static final Map<String, Integer> FACES = new LinkedHashMap<>();

    static {
        FACES.put("[微笑]", R.mipmap.face_01);
        FACES.put("[大笑]", R.mipmap.face_02);
        FACES.put("[害羞]", R.mipmap.face_03);
        FACES.put("[爱心]", R.mipmap.face_04);
        FACES.put("[惊讶]", R.mipmap.face_05);
        FACES.put("[流泪]", R.mipmap.face_06);
        FACES.put("[点赞]", R.mipmap.face_07);
        FACES.put("[再见]", R.mipmap.face_08);
    }

    /**
     * A new list of every face name, in panel order.
     */
    public static List<String> getFaces() {
        return new ArrayList<>(FACES.keySet());
    }

    /**
     * The image of a face name, or 0 when the text names no face.
     */
    public static int getResId(String name) {
        Integer id = FACES.get(name);
        return id == null ? 0 : id;
    }
}
