package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.cydatix.chooseway.R;
import com.cydatix.component.widget.datescroll.DateAdapter;
import com.cydatix.component.widget.datescroll.OnItemChangedListener;
import com.cydatix.component.widget.datescroll.OnScrollListener;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel view that scrolls through the items of a {@link DateAdapter}.
 *
 */
public class DateScrollView extends View {

	/** Top and bottom shadows colors */
	private static final int[] colors = new int[] { 0x999999, 0x999999, 0x999999 };

	/** Text size */
	public int textSize;

	/** Text paints */
	private TextPaint itemPaint;
	private TextPaint labelPaint;

	/** Layouts */
	private StaticLayout itemLayout;
	private StaticLayout labelLayout;
	private StaticLayout selectedLayout;

	/** Value label */
	private String label;

	/** Gradient */
	private GradientDrawable topShadow;
	private GradientDrawable bottomShadow;

	/** Adapter */
	DateAdapter adapter = null;

	/** Current item */
	int currentItem = 0;

	/** Widget dimensions */
	private int maxTextWidth = 0;

	private int labelWidth = 0;

	/** Visible items */
	private int visibleItems = 3;

	/** Cached item size */
	private int cachedItemHeight = 0;

	/** Is cyclic */
	boolean cyclic = false;

	/** Item changing and scrolling listeners */
	private List<OnItemChangedListener> changeListeners = new LinkedList<>();
	private List<OnScrollListener> scrollListeners = new LinkedList<>();

	/** Scrolling animation support */

	int scrollOffset;
	int lastScroll;

	boolean isScrolling;

	/** Gesture support */
	private GestureDetector gestureDetector;

	/** Scroller */
	Scroller scroller;

	/** Scrolling support */
	private final int scrollMessage = 0;
	private final int flingMessage = 1;

	/** Gesture & scrolling handler */
	Handler handler;

	/**
	 * Constructor
	 */
	public DateScrollView(Context context) {
		super(context);
		// DateScrollHandler receives the scroll and fling messages posted by sendScrollMessage, so
		// it must exist before init and before any touch.
		handler = new DateScrollHandler(this);
		init(context);
	}

	/**
	 * Constructor
	 */
	public DateScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler = new DateScrollHandler(this);
		init(context);
	}

	/**
	 * Constructor
	 */
	public DateScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		handler = new DateScrollHandler(this);
		init(context);
	}

	/**
	 * Initializes class data
	 *
	 * @param context
	 *            the context
	 */
	private void init(Context context) {
		gestureDetector = new GestureDetector(context, gestureListener);
		// With long press enabled, holding the finger still would end the gesture and stop the
		// scroll events that move the wheel.
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
	}

	/**
	 * Gets wheel adapter
	 *
	 * @return the adapter
	 */
	public DateAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Sets wheel adapter
	 *
	 * @param adapter
	 *            the new wheel adapter
	 */
	public void setAdapter(DateAdapter adapter) {
		this.adapter = adapter;
		// Clearing the layouts makes the next draw rebuild the item text from the new adapter;
		// scrollOffset also returns to 0.
		resetLayouts();
		invalidate();
	}

	/**
	 * Set the the specified scrolling interpolator
	 *
	 * @param interpolator
	 *            the interpolator
	 */
	public void setInterpolator(Interpolator interpolator) {
		// The running animation is stopped first so no half-finished scroll is left on the
		// scroller being replaced.
		scroller.forceFinished(true);
		scroller = new Scroller(getContext(), interpolator);
	}

	/**
	 * Sets count of visible items
	 *
	 * @param mItems
	 *            the count of visible items
	 */
	public void setVisibleItems(int mItems) {
		// visibleItems divides the view height in getItemHeight and drawShadows, so it must be
		// greater than zero.
		visibleItems = mItems;
		invalidate();
	}

	/**
	 * Sets label
	 *
	 * @param newLabel
	 *            the label to set
	 */
	public void setLabel(String newLabel) {
		// Only a changed label drops labelLayout. While no label is set, every call counts as a
		// change.
		if (label == null || !label.equals(newLabel)) {
			label = newLabel;
			labelLayout = null;
			invalidate();
		}
	}

	/**
	 * Notifies changing listeners
	 *
	 * @param oldValue
	 *            the old wheel value
	 * @param newValue
	 *            the new wheel value
	 */
	protected void notifyItemChanged(int oldValue, int newValue) {
		for (OnItemChangedListener listener : changeListeners) {
			listener.onItemChanged(this, oldValue, newValue);
		}
	}

	/**
	 * Notifies listeners about starting scrolling
	 */
	protected void notifyScrollingStarted() {
		for (OnScrollListener listener : scrollListeners) {
			listener.onScrollingStarted(this);
		}
	}

	/**
	 * Notifies listeners about ending scrolling
	 */
	protected void notifyScrollingFinished() {
		for (OnScrollListener listener : scrollListeners) {
			listener.onScrollingFinished(this);
		}
	}

	/**
	 * Sets the current item, optionally animated. Does nothing when index is wrong.
	 *
	 * @param index
	 *            the item index
	 * @param animated
	 *            the animation flag
	 */
	public void setCurrentItem(int index, boolean animated) {
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}

		if (index < 0 || index >= adapter.getCount()) {
			if (cyclic) {
				// Cyclic wheels wrap out-of-range indexes. With 12 items, -1 becomes 11 and 13
				// becomes 1.
				while (index < 0) {
					index += adapter.getCount();
				}
				index %= adapter.getCount();
			} else {
				return;
			}
		}
		if (index != currentItem) {
			// currentItem is not changed here. scrollToItem scrolls by the difference in items, so
			// going from 2 to 5 scrolls 3 item heights.
			if (animated) {
				scrollToItem(index - currentItem, 300);
			} else {
				// Layouts are cleared before the index changes so the next draw builds the text
				// around the new item.
				resetLayouts();

				int old = currentItem;
				currentItem = index;

				notifyItemChanged(old, currentItem);

				invalidate();
			}
		}
	}

	/**
	 * Sets the current item. Does nothing when index is wrong.
	 *
	 * @param index
	 *            the item index
	 */
	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	public void setCyclic(boolean isCyclic) {
		cyclic = isCyclic;
		invalidate();
		// Cyclic mode decides whether out-of-range neighbours show text, so the cached item layout
		// must be rebuilt.
		resetLayouts();
	}

	/**
	 * Resets layouts
	 */
	private void resetLayouts() {
		// labelLayout is kept because it depends only on the label.
		itemLayout = null;
		selectedLayout = null;
		scrollOffset = 0;
	}

	/**
	 * Initializes resources
	 */
	private void initPaints() {
		// Paints and drawables are created once and reused on every later measure, so a textSize
		// set after the first measure does not reach them.
		if (itemPaint == null) {
			itemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
			itemPaint.setTextSize(textSize);
		}

		if (labelPaint == null) {
			labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
			labelPaint.setTextSize(textSize);
			labelPaint.setShadowLayer(0.1f, 0, 0.1f, 0xFFC0C0C0);
		}

		if (centerDrawable == null) {
			centerDrawable = getContext().getResources().getDrawable(R.drawable.date_scroll_center);
		}

		if (topShadow == null) {
			topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		}

		if (bottomShadow == null) {
			bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
		}

		setBackgroundResource(R.drawable.date_scroll_bg);
	}

	/**
	 * Calculates desired height for layout
	 *
	 * @param layout
	 *            the source layout
	 * @return the desired layout height
	 */
	private int calculateHeight(Layout layout) {
		if (layout == null) {
			return 0;
		}
		// Height is item height times visibleItems, minus twice the padding and 14. With 40 px
		// items, 3 visible and padding 0, this gives 106.
		int use = (textSize / 5) * 2 + 14;
		int result = Math.max(getItemHeight() * visibleItems - use, this.getSuggestedMinimumHeight());
		return result;
	}

	/**
	 * Returns text item by index
	 *
	 * @param index
	 *            the item index
	 * @return the item or null
	 */
	private String getItemText(int index) {
		if (adapter == null || adapter.getCount() == 0) {
			return null;
		}
		int count = adapter.getCount();
		// A non-cyclic index outside the adapter gives null. buildText then writes an empty line
		// there, so line positions stay aligned.
		if ((index < 0 || index >= count) && !cyclic) {
			return null;
		} else {
			while (index < 0) {
				index = count + index;
			}
		}

		index %= count;
		return adapter.getItem(index);
	}

	/**
	 * Builds text depending on current value
	 *
	 * @param useCurrentValue
	 *            whether the current item is included
	 * @return the text
	 */
	private String buildText(boolean useCurrentValue) {
		StringBuilder itemsText = new StringBuilder();
		// The text holds addItems lines above and below the current one. With 3 visible items that
		// is 5 lines, one spare at each end for scrolling.
		int addItems = visibleItems / 2 + 1;

		for (int i = currentItem - addItems; i <= currentItem + addItems; i++) {
			// When the current value is left out, its line stays empty and selectedLayout draws it
			// in labelPaint instead.
			if (useCurrentValue || i != currentItem) {
				String text = getItemText(i);

				if (text != null) {
					itemsText.append(text);
				}

			}
			if (i < currentItem + addItems) {
				itemsText.append("\n");
			}
		}

		return itemsText.toString();
	}

	/**
	 * Returns the max item length that can be present
	 *
	 * @return the max length
	 */
	private int getMaxTextLength() {
		DateAdapter adapter = getAdapter();
		if (adapter == null) {
			return 0;
		}

		// A fixed length from the adapter wins. Otherwise items from current - visibleItems/2 up
		// to current + visibleItems - 1 are scanned, e.g. items 4 to 7 for item 5 with 3 visible.
		int adapterLength = adapter.getTextLength();
		if (adapterLength > 0) {
			return adapterLength;
		}

		String maxText = null;
		int addItems = this.visibleItems / 2;
		for (int i = Math.max(this.currentItem - addItems, 0); i < Math.min(currentItem + this.visibleItems,
			adapter.getCount()); i++) {
			String text = adapter.getItem(i);
			if (text != null && (maxText == null || maxText.length() < text.length())) {
				maxText = text;
			}
		}

		return maxText != null ? maxText.length() : 0;
	}

	/**
	 * @return the item height
	 */
	final int getItemHeight() {
		if (cachedItemHeight != 0) {
			return cachedItemHeight;
		} else if (itemLayout != null && itemLayout.getLineCount() > 2) {
			cachedItemHeight = itemLayout.getLineTop(2) - itemLayout.getLineTop(1);
			return cachedItemHeight;
		}

		return getHeight() / visibleItems;
	}

	/**
	 * Calculates control width and creates text layouts
	 *
	 * @param widthSize
	 *            the input layout width
	 * @param mode
	 *            the layout mode
	 * @return the calculated control width
	 */
	private int calculateWidth(int widthSize, int mode) {
		initPaints();

		int maxLength = getMaxTextLength();
		if (maxLength > 0) {
			// Width is the width of "0" times the longest character count, plus 10. A 12 px "0"
			// and 4 characters give 58.
			float textWidth = (float) Math.ceil(Layout.getDesiredWidth("0", itemPaint));
			maxTextWidth = (int) (maxLength * textWidth);
		} else {
			maxTextWidth = 0;
		}
		maxTextWidth += 10; // make it some more

		labelWidth = 0;
		if (label != null && label.length() > 0) {
			labelWidth = (int) Math.ceil(Layout.getDesiredWidth(label, labelPaint));
		}

		boolean recalculate = false;
		if (mode == MeasureSpec.EXACTLY) {
			recalculate = true;
		} else {
			// The 20 px is side space; 8 px more is the gap before the label.
			int desired = maxTextWidth + labelWidth + 20;
			if (labelWidth > 0) {
				desired += 8;
			}
			desired = Math.max(desired, getSuggestedMinimumWidth());

			if (mode == MeasureSpec.AT_MOST && widthSize < desired) {
				recalculate = true;
			} else {
				widthSize = desired;
			}
		}

		if (recalculate) {
			// recalculate width
			int pureWidth = widthSize - 8 - 20;
			if (pureWidth <= 0) {
				// When the view is too narrow, both widths become 0, so no layouts are built and
				// onDraw skips the text.
				labelWidth = maxTextWidth = 0;
			}
			if (labelWidth > 0) {
				double newWidthItems = (double) maxTextWidth * pureWidth / (maxTextWidth + labelWidth);
				maxTextWidth = (int) newWidthItems;
				labelWidth = pureWidth - maxTextWidth;
			} else if (pureWidth > 0) {
				// Without a label, the text also takes the 8 px label gap.
				maxTextWidth = pureWidth + 8;
			}
		}

		if (maxTextWidth > 0) {
			createLayouts(maxTextWidth, labelWidth);
		}

		return widthSize;
	}

	/**
	 * Creates layouts
	 *
	 * @param widthItems
	 *            width of items layout
	 * @param widthLabel
	 *            width of label layout
	 */
	private void createLayouts(int widthItems, int widthLabel) {
		// A layout is only widened in place. A narrower target rebuilds it. Lines use a spacing
		// multiplier of 1 plus 14 px extra.
		if (itemLayout != null && itemLayout.getWidth() <= widthItems) {
			itemLayout.increaseWidthTo(widthItems);
		} else {
			itemLayout = new StaticLayout(buildText(isScrolling), itemPaint, widthItems, widthLabel > 0 ? Layout.Alignment.ALIGN_OPPOSITE
				: Layout.Alignment.ALIGN_CENTER, 1, 14, false);
		}

		// While scrolling, the current value stays inside itemLayout so it moves with its
		// neighbours, and selectedLayout is dropped.
		if (!isScrolling && (selectedLayout == null || selectedLayout.getWidth() > widthItems)) {
			String item;
			if (getAdapter() != null) {
				item = getAdapter().getItem(currentItem);
			} else {
				item = null;
			}
			if (item == null) {
				item = "";
			}
			selectedLayout = new StaticLayout(item, labelPaint, widthItems, widthLabel > 0 ? Layout.Alignment.ALIGN_OPPOSITE
				: Layout.Alignment.ALIGN_CENTER, 1, 14, false);
		} else if (isScrolling) {
			selectedLayout = null;
		} else {
			// This branch is reached only with a selectedLayout that is not wider than widthItems.
			selectedLayout.increaseWidthTo(widthItems);
		}

		if (widthLabel > 0) {
			if (labelLayout != null && labelLayout.getWidth() <= widthLabel) {
				labelLayout.increaseWidthTo(widthLabel);
			} else {
				labelLayout = new StaticLayout(label, labelPaint, widthLabel, Layout.Alignment.ALIGN_NORMAL, 1, 14, false);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// calculateWidth also builds itemLayout, so it must run before calculateHeight reads it.
		int width = calculateWidth(widthSize, widthMode);

		int height;
		if (heightMode == MeasureSpec.EXACTLY) {
			height = MeasureSpec.getSize(heightMeasureSpec);
		} else {
			height = calculateHeight(itemLayout);
			if (heightMode == MeasureSpec.AT_MOST) {
				height = Math.min(height, heightSize);
			}
		}

		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Layouts may have been cleared since measuring, e.g. by setCurrentItem or stopScrolling.
		// If no width was ever computed, the view width is treated as exact.
		if (itemLayout == null) {
			if (maxTextWidth == 0) {
				calculateWidth(getWidth(), MeasureSpec.EXACTLY);
			} else {
				createLayouts(maxTextWidth, labelWidth);
			}
		}

		if (maxTextWidth > 0) {
			canvas.save();
			// Skip padding space and hide a part of top and bottom items
			canvas.translate(10, -(textSize / 5));
			drawItems(canvas);
			drawLabel(canvas);
			canvas.restore();
		}

		// These are drawn after restore, in unshifted view coordinates.
		drawCenterDrawable(canvas);
		drawShadows(canvas);
	}

	/**
	 * Draws shadows on top and bottom of control
	 *
	 * @param canvas
	 *            the canvas for drawing
	 */
	private void drawShadows(Canvas canvas) {
		// Each shadow covers one item slot, one visibleItems-th of the height.
		topShadow.setBounds(0, 0, getWidth(), getHeight() / visibleItems);
		topShadow.draw(canvas);

		bottomShadow.setBounds(0, getHeight() - getHeight() / visibleItems, getWidth(), getHeight());
		bottomShadow.draw(canvas);
	}

	/**
	 * Draws label
	 *
	 * @param canvas
	 *            the canvas for drawing
	 */
	private void drawLabel(Canvas canvas) {
		labelPaint.setColor(0xFFFF8600);
		labelPaint.drawableState = getDrawableState();

		Rect bounds = new Rect();
		itemLayout.getLineBounds(visibleItems / 2, bounds);

		if (labelLayout != null) {
			canvas.save();
			// The label sits right of the items, past the 8 px gap.
			canvas.translate(itemLayout.getWidth() + 8, bounds.top);
			labelLayout.draw(canvas);
			canvas.restore();
		}

		if (selectedLayout != null) {
			canvas.save();
			// The selected text follows scrollOffset like the other items.
			canvas.translate(0, bounds.top + scrollOffset);
			selectedLayout.draw(canvas);
			canvas.restore();
		}

	}

	/**
	 * Draws items
	 *
	 * @param canvas
	 *            the canvas for drawing
	 */
	private void drawItems(Canvas canvas) {
		canvas.save();

		int top = itemLayout.getLineTop(1);
		canvas.translate(0, -top + scrollOffset);
		itemPaint.setColor(0xAF999999);
		itemPaint.drawableState = getDrawableState();
		itemLayout.draw(canvas);

		canvas.restore();
	}

	/** The center item drawable */
	private Drawable centerDrawable;

	/**
	 * Draws the center item drawable
	 *
	 * @param canvas
	 *            the canvas for drawing
	 */
	private void drawCenterDrawable(Canvas canvas) {
		int center = getHeight() / 2;
		// The centre drawable is exactly one item high.
		int offset = getItemHeight() / 2;
		centerDrawable.setBounds(0, center - offset, getWidth(), center + offset);
		centerDrawable.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without an adapter, touches are consumed and ignored.
		if (getAdapter() == null) {
			return true;
		}

		// An ACTION_UP the detector does not consume, i.e. with no fling, snaps the wheel to the
		// nearest item.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			finishScrolling();
		}
		return true;
	}

	/**
	 * Scrolls the wheel
	 *
	 * @param delta
	 *            the scrolling value
	 */
	void scrollByOffset(int delta) {
		scrollOffset += delta;

		// The division truncates toward zero. With 40 px items and an offset of 95, count is 2,
		// pos is current - 2 and 15 px remain. The adapter must be set here.
		int count = scrollOffset / getItemHeight();
		int pos = currentItem - count;
		if (cyclic && adapter.getCount() > 0) {
			// fix position by rotating
			while (pos < 0) {
				pos += adapter.getCount();
			}
			pos %= adapter.getCount();
		} else if (isScrolling) {
			// Fix position by resetting scroll offset
			if (pos < 0) {
				// While scrolling, count is cut to the items actually available, so the overshoot
				// stays in scrollOffset.
				count = currentItem;
				pos = 0;
			} else if (pos >= adapter.getCount()) {
				count = currentItem - adapter.getCount() + 1;
				pos = adapter.getCount() - 1;
			}
		} else {
			// Fix position by setting as max/min possible
			pos = Math.min(Math.max(pos, 0), adapter.getCount() - 1);
		}

		// This is saved because setCurrentItem clears scrollOffset through resetLayouts.
		int offset = scrollOffset;
		if (pos != currentItem) {
			setCurrentItem(pos, false);
		} else {
			invalidate();
		}

		// update offset
		scrollOffset = offset - count * getItemHeight();
		// Offsets past one view height fold back to between one and two heights. With a 300 px
		// view, 650 becomes 350.
		if (scrollOffset > getHeight()) {
			scrollOffset = scrollOffset % getHeight() + getHeight();
		}
	}

	/**
	 * Class that monitors user activity and scrolling
	 */
	private GestureDetector.SimpleOnGestureListener gestureListener = new DateScrollGestureListener(this);

	/**
	 * Set up a message to the handler to scroll
	 *
	 * @param message
	 *            the message to send
	 */
	void sendScrollMessage(int message) {
		// At most one scroll or fling message is pending at a time.
		removeScrollMessages();
		handler.sendEmptyMessage(message);
	}

	/**
	 * Removes scrolling messages
	 */
	final void removeScrollMessages() {
		handler.removeMessages(scrollMessage);
		handler.removeMessages(flingMessage);
	}

	/**
	 * Justifies wheel
	 */
	final void finishScrolling() {
		if (adapter != null) {
			// The fling deltas applied from the scroller start at zero again.
			lastScroll = 0;
			int offset = scrollOffset;
			int itemHeight = getItemHeight();
			boolean needToIncrease = offset > 0 ? currentItem < adapter.getCount() : currentItem > 0;
			// Past half an item, the target moves one item further, with 1 px extra to cross the
			// boundary. With 40 px items, an offset of 25 becomes -16.
			if ((cyclic || needToIncrease) && Math.abs((float) offset) > itemHeight / 2.0f) {
				if (offset < 0) {
					offset += itemHeight + 1;
				} else {
					offset -= itemHeight + 1;
				}
			}

			// Within 1 px counts as settled.
			if (Math.abs(offset) > 1) {
				scroller.startScroll(0, 0, 0, offset, 300);
				sendScrollMessage(flingMessage);
			} else {
				stopScrolling();
			}
		}
	}

	/**
	 * Starts scrolling
	 */
	final void startScrolling() {
		if (!isScrolling) {
			isScrolling = true;
			notifyScrollingStarted();
		}
	}

	/**
	 * Stops scrolling
	 */
	void stopScrolling() {
		// Listeners are told before the flag clears, so isScrolling is still true during
		// onScrollingFinished.
		if (isScrolling) {
			notifyScrollingFinished();
			isScrolling = false;
		}
		resetLayouts();
		invalidate();
	}

	public void scrollToItem(int index, int duration) {
		scroller.forceFinished(true);
		lastScroll = scrollOffset;
		// index counts items relative to the current one. Moving 3 items of 40 px from an offset
		// of 10 scrolls by 110.
		int delta = (index * getItemHeight());
		scroller.startScroll(0, lastScroll, 0, delta - lastScroll, duration);
		sendScrollMessage(scrollMessage);
		startScrolling();
	}

}
