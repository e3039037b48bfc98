/*
 * Sends a touch to the installed CustomLinkMovementMethod only when it lands on a ClickableSpan.
 * Every other touch takes the normal TextView path, which is what fires a plain click listener.
 * Until setLinkTouchMovementMethod is called, or when the text is not Spannable, all touches take
 * the normal path.
 */
package com.evvovia.util.view;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text whose clickable spans take taps while a tap elsewhere still reaches the view's own click
 * listener.
 */
public class MySpannableTextView extends AppCompatTextView {
    private CustomLinkMovementMethod linkMethod;

    public MySpannableTextView(Context context) {
        super(context);
    }

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLinkTouchMovementMethod(CustomLinkMovementMethod method) {
        linkMethod = method;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (linkMethod != null && getText() instanceof Spannable) {
            Spannable text = (Spannable) getText();
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll: a touch at x = 40 with 16 px total left padding and no scroll gives 24.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            // The layout is null before the first layout pass; the touch then falls through to the
            // normal handling.
            if (getLayout() != null) {
                int line = getLayout().getLineForVertical(y);
                int offset = getLayout().getOffsetForHorizontal(line, x);
                // A zero-length range finds the spans that cover that character offset. The link
                // method's return value then decides whether the event is consumed.
                if (text.getSpans(offset, offset, ClickableSpan.class).length > 0) {
                    return linkMethod.onTouchEvent(this, text, event);
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
