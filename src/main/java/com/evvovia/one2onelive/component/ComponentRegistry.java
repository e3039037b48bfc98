package com.evvovia.one2onelive.component;

import com.evvovia.commonview.component.LiveFloatingComponent;
import com.evvovia.commonview.component.LiveGiftComponent;
import com.evvovia.livecommon.component.LiveMusicComponent;
import com.evvovia.livecommon.component.One2OneMessageComponent;

/**
 * Component class sets, one per slot, for three screen variants. Only the side set differs between
 * them: with a launch component, with a seek-chat launch component, or with neither.
 */
public class ComponentRegistry {

    /**
     * The variants' remaining sets list identical classes. A change meant for every variant has to
     * be repeated in each.
     */
    public static Class[] liveComponentsPrimary = new Class[]{
            One2OneLiveComponent.class
    };

    public static Class[] liveSideComponentsWithLaunch= new Class[]{
            One2OneInformationComponent.class, One2OneMessageComponent.class, One2OneSvipBottomComponent.class, One2OneLaunchComponent.class
    };

    public static Class[] sideshowComponentsPrimary = new Class[]{
            SvipSideshowDisplayComponent.class
    };

    public static Class[] giftDialogMusicComponentsPrimary = new Class[]{
            LiveGiftComponent.class, One2OneDialogComponent.class, LiveMusicComponent.class
    };

    public static Class[] floatingComponentsPrimary = new Class[]{
            LiveFloatingComponent.class
    };


    public static Class[] liveComponentsSecondary = new Class[]{
            One2OneLiveComponent.class
    };

    public static Class[] seekChatSideComponents= new Class[]{
            One2OneInformationComponent.class, One2OneMessageComponent.class, One2OneSvipBottomComponent.class, One2OneSeekChatLaunchComponent.class
    };


    public static Class[] sideshowComponentsSecondary = new Class[]{
            SvipSideshowDisplayComponent.class
    };

    public static Class[] giftDialogMusicComponentsSecondary = new Class[]{
            LiveGiftComponent.class, One2OneDialogComponent.class, LiveMusicComponent.class
    };

    public static Class[] floatingComponentsSecondary = new Class[]{
            LiveFloatingComponent.class
    };


    public static Class[] liveComponentsTertiary = new Class[]{
            One2OneLiveComponent.class
    };

    public static Class[] basicSideComponents= new Class[]{
            One2OneInformationComponent.class, One2OneMessageComponent.class, One2OneSvipBottomComponent.class
    };

    public static Class[] sideshowComponentsTertiary = new Class[]{
            SvipSideshowDisplayComponent.class
    };

    public static Class[] giftDialogMusicComponentsTertiary = new Class[]{
            LiveGiftComponent.class, One2OneDialogComponent.class, LiveMusicComponent.class
    };

    public static Class[] floatingComponentsTertiary = new Class[]{
            LiveFloatingComponent.class
    };
}
