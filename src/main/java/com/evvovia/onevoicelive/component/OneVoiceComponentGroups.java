/*
 * Declares three sets of component class arrays, each split into the same five groups: a single
 * live controller, a single view loader, anchor information with chat and bottom bar, gift with
 * dialog and music, and a single floating window. The three sets differ only in the
 * information-and-chat group: the first ends with OneVoiceLaunchComponent, the second with
 * One2OneVoiceSeekChatLaunchComponent, and the third has neither launch class. All arrays are
 * public, static and not final, so any code can read them or replace them.
 */
package com.evvovia.onevoicelive.component;

import com.evvovia.commonview.component.LiveFloatingComponent;
import com.evvovia.commonview.component.LiveGiftComponent;
import com.evvovia.livecommon.component.LiveMusicComponent;
import com.evvovia.livecommon.component.One2OneMessageComponent;

/**
 * Holds only static fields and no methods. The Alt and Third arrays outside the
 * information-and-chat group list the same classes in the same order as the first set, but each is
 * a separate array, so changing one set leaves the other two as they were.
 */
public class OneVoiceComponentGroups {
    /**启动调整器**/
    public static Class[] liveComponents = new Class[]{
            OneVoiceLiveComponent.class
    };

    /** View加载器**/
    public static Class[] viewComponents = new Class[]{
            OneVoiceViewComponet.class
    };

    /**主播信息和底部聊天**/
    public static Class[] infoChatBottomLaunchComponents=new Class[]{
            OneVoiceInformationComponent.class,
            One2OneMessageComponent.class,
            OneVoiceBottomComponent.class,
            OneVoiceLaunchComponent.class
    };

    /** 礼物、弹窗、背景音乐 **/
    public static Class[] giftDialogMusicComponents = new Class[]{
            LiveGiftComponent.class,
            OneVoiceDialogComponent.class,
            LiveMusicComponent.class
    };

    /** 悬浮窗口 **/
    public static Class[] floatingComponents = new Class[]{
            LiveFloatingComponent.class
    };
    /**启动调整器**/
    public static Class[] liveComponentsAlt = new Class[]{
            OneVoiceLiveComponent.class
    };

    /** View加载器**/
    public static Class[] viewComponentsAlt = new Class[]{
            OneVoiceViewComponet.class
    };

    /**主播信息和底部聊天**/
    public static Class[] infoChatBottomSeekComponents=new Class[]{
            OneVoiceInformationComponent.class,
            One2OneMessageComponent.class,
            OneVoiceBottomComponent.class,
            One2OneVoiceSeekChatLaunchComponent.class
    };

    /** 礼物、弹窗、背景音乐 **/
    public static Class[] giftDialogMusicComponentsAlt = new Class[]{
            LiveGiftComponent.class,
            OneVoiceDialogComponent.class,
            LiveMusicComponent.class
    };

    /** 悬浮窗口 **/
    public static Class[] floatingComponentsAlt = new Class[]{
            LiveFloatingComponent.class
    };
    /**启动调整器**/
    public static Class[] liveComponentsThird = new Class[]{
            OneVoiceLiveComponent.class
    };

    /** View加载器**/
    public static Class[] viewComponentsThird = new Class[]{
            OneVoiceViewComponet.class
    };

    /**主播信息和底部聊天**/
    public static Class[] infoChatBottomComponents=new Class[]{
            OneVoiceInformationComponent.class,
            One2OneMessageComponent.class,
            OneVoiceBottomComponent.class
    };

    /** 礼物、弹窗、背景音乐 **/
    public static Class[] giftDialogMusicComponentsThird = new Class[]{
            LiveGiftComponent.class,
            OneVoiceDialogComponent.class,
            LiveMusicComponent.class
    };

    /** 悬浮窗口 **/
    public static Class[] floatingComponentsThird = new Class[]{
            LiveFloatingComponent.class
    };

}
