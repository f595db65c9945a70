/*
 * Layout inflater hook that reads the tracks attributes of each inflated view and, for known view
 * names, builds a trackable subclass whose event gets an id from EventIds and the track text as
 * its name. Subclasses supply the AppCompat delegate that builds every other view.
 */
package com.cydatix.component.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.LayoutInflaterFactory;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.EventIds;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.track.Trackable;

/**
 * Inflates supported views as trackable subclasses unless tracking is switched off
 * in the layout; all other views are left to the delegate.
 */
public abstract class TrackingLayoutFactory implements LayoutInflaterFactory {

    @Override public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {

        View trackView = null;
        AppCompatDelegate delegate = getDelegate();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.tracks);
        // Attribute 1 of the tracks styleable switches tracking off; when it is absent, tracking
        // stays on.
        boolean close = typedArray.getBoolean(1, false);
        String content = typedArray.getString(0);
        if (!close) {
            Trackable trackable;
            // Without track text only Button is tracked and other names fall to the delegate
            // silently; with text, an unknown name is logged as untrackable.
            if (TextUtils.isEmpty(typedArray.getText(0))) {
                switch (name) {
                    case "Button":
                        trackable = new EmptyTextTrackButton(this, context, attrs);
                        break;
                    default:
                        trackable = null;
                        break;
                }
            } else {
                switch (name) {
                    case "TextView":
                        trackable = new TrackingTextView(this, context, attrs);
                        break;
                    case "Button":
                        trackable = new TextTrackButton(this, context, attrs);
                        break;
                    case "ImageView":
                        trackable = new TrackingImageView(this, context, attrs);
                        break;
                    case "LinearLayout":
                        trackable = new TrackingLinearLayout(this, context, attrs);
                        break;
                    case "RelativeLayout":
                        trackable = new TrackingRelativeLayout(this, context, attrs);
                        break;
                    default:
                        trackable = null;
                        LogChannels.defaultsChannel.error("important！！！this view named '%s' can't track", name);
                        break;
                }
            }
            if (trackable != null) {
                // The event id is looked up from the same text that becomes the event name.
                trackable.getEvent().setEventId(EventIds.getEventId(content));
                trackable.getEvent().setEventName(content);
                trackView = (View) trackable;
            }
        }
        // The TypedArray is released on every path, tracked or not, before the view is returned.
        typedArray.recycle();
        // A null here means tracking was off or no trackable was built, so the delegate creates
        // the view as usual.
        return trackView == null ? delegate.createView(parent, name, context, attrs) : trackView;
    }

    /**
     * Consulted on each call, including those where tracking turns out to be off.
     */
    protected abstract AppCompatDelegate getDelegate();
}
