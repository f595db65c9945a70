/*
 * Inflates a title bar layout into itself and keeps references to its back button, close view,
 * title, menu row and divider for the setters to act on. Menu items are built in code and appended
 * to the menu row through addMenuView, which gives each the same padding and the full row height.
 * Text items copy the title colour as it is when they are added. The remaining methods change
 * colours, visibility and the bar's top margin, and touch the window only when the context is an
 * Activity.
 */
package com.cydatix.component.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydatix.chooseway.R;

/**
 * Title bar of the screens: a back button on the left (it calls onBackPressed of a BaseActivity), a
 * close view next to it for web pages, the title in the middle and a menu of images or texts on the
 * right.
 */
public class HeadBar extends RelativeLayout {

    private ImageButton backButton;
    private TextView closeView;
    private TextView titleView;
    private LinearLayout menuLayout;
    private View divider;

    public HeadBar(Context context) {
        this(context, null);
    }

    public HeadBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // attachToRoot true makes the inflated views children of this bar, which is why
        // findViewById below finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_head_bar, this, true);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.height_title_bar));
        // A background set in the layout XML is kept; only a bar without one gets the primary
        // colour.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.color_primary));
        }
        backButton = (ImageButton) findViewById(R.id.head_bar_back);
        closeView = (TextView) findViewById(R.id.head_bar_close);
        titleView = (TextView) findViewById(R.id.head_bar_title);
        menuLayout = (LinearLayout) findViewById(R.id.head_bar_menu);
        divider = findViewById(R.id.head_bar_divider);
        backButton.setOnClickListener(new HeadBarBackClickListener(this));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /**
     * showBack false hides the back button, true shows it.
     */
    public void setTitle(int resId, boolean showBack) {
        setTitle(resId);
        // false uses INVISIBLE, so the button keeps its space in the layout.
        setBackVisible(showBack ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
        // Text menu items are recoloured with the title; image items are left unchanged.
        for (int i = 0; i < menuLayout.getChildCount(); i++) {
            View child = menuLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    public void setBackVisible(int visibility) {
        backButton.setVisibility(visibility);
    }

    public void setBackIcon(int resId) {
        backButton.setImageResource(resId);
    }

    public View getBackButton() {
        return backButton;
    }

    /**
     * The close view beside the back button, shown on web pages.
     */
    public View getCloseView() {
        return closeView;
    }

    public ViewGroup getMenuLayout() {
        return menuLayout;
    }

    public void setDividerVisible(int visibility) {
        divider.setVisibility(visibility);
    }

    /**
     * colorResId is a color resource.
     */
    public void setToolBarColor(int colorResId) {
        setBackgroundColor(getResources().getColor(colorResId));
    }

    /**
     * color is a text such as #ff0000, alpha runs from 0 to 1.
     */
    public void setToolBarColor(String color, float alpha) {
        // Only the red, green and blue of the parsed colour are kept and alpha replaces its alpha,
        // so alpha 0.5 gives 127 after 127.5 is truncated.
        int c = Color.parseColor(color);
        setBackgroundColor(Color.argb((int) (alpha * 255), Color.red(c), Color.green(c), Color.blue(c)));
    }

    /**
     * Paints the window's status bar black.
     */
    public void setStatusBarBlack() {
        // Window.setStatusBarColor exists from API 21, and only an Activity context gives a window
        // here; otherwise nothing changes.
        if (getContext() instanceof Activity && Build.VERSION.SDK_INT >= 21) {
            ((Activity) getContext()).getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    /**
     * Moves the bar down by the status bar's height, for screens that draw under a translucent
     * status bar.
     */
    public void setStatusHeightMargin() {
        // When the layout params are null or are not margin params, nothing changes.
        if (getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
            params.topMargin = getStatusBarHeight();
            // The params are set again so the new margin takes effect in the next layout.
            setLayoutParams(params);
        }
    }

    private int getStatusBarHeight() {
        // Looks up the platform's status bar height; an id of 0 means no such resource, and the
        // app's own dimension is used instead.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return getResources().getDimensionPixelSize(id);
        }
        return getResources().getDimensionPixelSize(R.dimen.height_status_bar);
    }

    public ImageButton addImage(int resId, View.OnClickListener listener) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(resId);
        // The transparent background replaces the button's default background, so only the image
        // shows.
        button.setBackgroundColor(Color.TRANSPARENT);
        addMenuView(button, listener);
        return button;
    }

    public TextView addText(int resId, View.OnClickListener listener) {
        return addText(getContext().getString(resId), listener);
    }

    public TextView addText(String text, View.OnClickListener listener) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        // Takes the title's colour as it is now; a later setTitleTextColor recolours this item
        // too.
        textView.setTextColor(titleView.getCurrentTextColor());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        addMenuView(textView, listener);
        return textView;
    }

    /**
     * Adds a menu item: an image for an http(s) address, else a text.
     */
    public void addMenu(String textOrUrl, View.OnClickListener listener) {
        // Any text starting with http, https included, is taken as an image address; null goes to
        // addText.
        if (textOrUrl != null && textOrUrl.startsWith("http")) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            addMenuView(imageView, listener);
            // Glide loads the image asynchronously into the view, which is already in the menu
            // row.
            Glide.with(getContext()).load(textOrUrl).into(imageView);
        } else {
            addText(textOrUrl, listener);
        }
    }

    private void addMenuView(View view, View.OnClickListener listener) {
        // 12 dp converted to pixels for the screen density, for example 36 pixels at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(listener);
        // Wrap width and full height let items of different widths share the bar's height.
        menuLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
