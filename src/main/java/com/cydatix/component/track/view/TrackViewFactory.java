/*
 * Layout inflater factory that replaces supported widgets with trackable subclasses during
 * inflation, then stamps each with the component's base id and an event name. It reads two
 * attributes from the tracks styleable: index 1 turns tracking off and index 0 gives the event
 * name. A Button is swapped whenever tracking is on. TextView, ImageView, LinearLayout and
 * RelativeLayout are swapped only when an event name is set. Returning null for anything else lets
 * the inflater build the plain view itself.
 */
package com.cydatix.component.track.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.track.PageNavigation;
import com.cydatix.component.track.Trackable;

public abstract class TrackViewFactory implements LayoutInflater.Factory2 {

    protected abstract PageNavigation getPlace();

    /**
     * Compared with the exact tag name, so fully qualified tags such as android.widget.Button are
     * not swapped.
     */
    private static final String Button = "Button";
    private static final String TextView = "TextView";
    private static final String ImageView = "ImageView";
    private static final String LinearLayout = "LinearLayout";
    private static final String RelativeLayout = "RelativeLayout";

    /**
     * Supplies the event id for every created view, and the event name when the layout gives none.
     */
    private BaseComponent component;

    public TrackViewFactory(BaseComponent component) {
        this.component = component;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attributeSet) {
        View view = null;
        Trackable temp = null;
        // Must be recycled before returning; the single exit below does this on every path.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.tracks);

        // Tracking-off defaults to false, so views are tracked unless the layout turns it off.
        boolean trackOff = typedArray.getBoolean(1, false);
        String eventName = typedArray.getString(0);
        if (!trackOff) {
            // without an event name only buttons are tracked
            if(TextUtils.isEmpty(typedArray.getText(0))){
                switch (name) {
                    case Button: {
                        DefaultTrackButton trackButton = new DefaultTrackButton(this, context, attributeSet);
                        temp= trackButton;
                        break;
                    }
                }

            }
            else{
                    switch (name) {
                        case Button: {
                            TextTrackButton trackButton = new TextTrackButton(this, context, attributeSet);
                            temp= trackButton;
                            break;
                        }

                        case TextView: {

                            final TrackTextViewImpl trackTextView = new TrackTextViewImpl(this, context, attributeSet);
                            temp= trackTextView;
                            break;

                        }

                        case ImageView: {
                            TrackImageViewImpl trackImageView = new TrackImageViewImpl(this, context, attributeSet);
                            temp= trackImageView;
                            break;
                        }


                        case RelativeLayout: {
                            TrackRelativeLayoutImpl trackRelativeLayout = new TrackRelativeLayoutImpl(this, context, attributeSet);
                            temp= trackRelativeLayout;
                            break;
                        }

                        case LinearLayout: {
                            TrackLinearLayoutImpl trackLinearLayout = new TrackLinearLayoutImpl(this, context, attributeSet);
                            temp= trackLinearLayout;
                            break;
                        }
                        // An unsupported tag with an event name is logged and then inflated as a
                        // plain, untracked view.
                        default:
                            LogChannels.defaultsChannel.error("important！！！this view named '%s' can't track", name);

                    }


            }

            if (temp != null) {
                // For example, a Button with no event name inside a component titled "Pay" gets
                // event name "Pay" and the component's base id.
                temp.getEvent().setEventId(this.component.getBaseId());
                temp.getEvent().setEventName(TextUtils.isEmpty(eventName)?this.component.getTitle():eventName);
                // Every class created above is a View subclass, so this cast holds.
                view = (View) temp;
            }
        }

        typedArray.recycle();
        return view;
    }

    /**
     * The variant without a parent delegates with a null parent and so yields the same views.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attributeSet) {
        return onCreateView(null, name, context, attributeSet);
    }



}
