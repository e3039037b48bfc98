/*
 * Contract for an on-screen controller that attaches to an anchor view and toggles its own
 * visibility and enabled state. ControllerListener declares no methods.
 */
package player.media;

import android.view.View;

public interface MediaController2 {
    public void setControllerListener(ControllerListener listener);

    public void setAnchorView(View view);

    public void hide();

    public boolean isShowing();

    public void setEnabled(boolean enable);

    public void show();

    interface ControllerListener {

    }

}
