/*
 * An ImageView that draws a rotating ring of eight fading dots behind its image, as a busy
 * indicator. Ring colour and two radii come from styled attributes and set up the dots once, at
 * construction. While the view is attached to a window, an endlessly repeating animator runs and
 * receives this view. The animator's listener gets the view, and on each frame the draw code reads
 * the public rotation to place, shrink and fade each dot.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nineoldandroids.animation.ValueAnimator;
import com.cydatix.chooseway.R;

public class ProgressImage extends ImageView {
	
	private float innerRadius;
	private float outerRadius;
	private int ringColor = Color.BLACK;
	private ProgressParticle[] dots = null;
	private Paint paint = new Paint();
	private DrawFilter drawFilter = new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	
	private ValueAnimator animator;
	/**
	 * An angle in degrees, added to each dot's own offset when drawing; it is public so code
	 * outside this class can change it.
	 */
	public float rotation;

	public ProgressImage(Context context) {
		super(context);
		
		initAttributes(null, 0);
	}

	public ProgressImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initAttributes(attrs, 0);
	}

	public ProgressImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		initAttributes(attrs, defStyle);
	}
	
	@Override
	public void draw(Canvas canvas){
		super.draw(canvas);
	}
	
    @Override
	protected void onDraw(Canvas canvas) {

		// Turns on anti-aliasing and bitmap filtering for all drawing on this canvas, including
		// the image.
		canvas.setDrawFilter(drawFilter);
		canvas.save();

		// All dot positions are measured from the view centre.
		canvas.translate(getWidth() / 2, getHeight() / 2);

		//Change the alpha of the dots based on their start/end offsets
		paint.setColor(ringColor);
		paint.setAntiAlias(true);
		
		for(ProgressParticle particle : dots) {		
			float mCurrent = particle.radius + this.rotation;
			float size = particle.start;
			
			// A dot whose angle is outside 0 to 360 is skipped for this frame.
			if(mCurrent >= 0 && mCurrent <= 360) {		
				canvas.save();
				
				// Alpha falls in a straight line from 255 at angle 0 to 75 at angle 360.
				paint.setAlpha((int) (75f + ((180f * (360 - mCurrent)) / 360)));

				canvas.rotate(particle.radius + this.rotation);

	            // The dot sits outerRadius in from the top edge before rotation. Its radius
	            // shrinks from the full size at angle 0 to 0.3 of it at 360.
	            canvas.drawCircle(0, -(getHeight()/2 - outerRadius), (0.70f * size * (360 - mCurrent)/360) + 0.30f * size, paint);
				
				canvas.restore();
			}
		}

		canvas.restore();
		
		// The image is drawn after the dots, so it covers them where the two overlap.
		super.onDraw(canvas);
	}
	
	private void initAttributes(AttributeSet attrs, int defStyle) {
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);

		// Default inner value is 1.5 dp and default outer value is 3.67 dp, both converted with
		// the display metrics.
		float ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, dm);
		float ringDiameter = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.67f, dm);

		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressImage, defStyle, 0);
		// Styleable index 1 is the inner value, index 0 the outer value, and index 2 the colour,
		// which defaults to black.
		innerRadius = typedArray.getDimension(1, ringWidth);
		outerRadius = typedArray.getDimension(0, ringDiameter);
		ringColor = typedArray.getColor(2, Color.BLACK);
		
		typedArray.recycle();

		//Set up the dots
		float diff =  (outerRadius - innerRadius)/7; 
		// The second argument goes from innerRadius up to outerRadius. The third goes from 0 down
		// to -350 in steps of -50.
		dots = new ProgressParticle[] { 
			new ProgressParticle(this, innerRadius, 0 * -50),
			new ProgressParticle(this, innerRadius + diff, 1 * -50),
			new ProgressParticle(this, innerRadius + 2 * diff, 2 * -50),
			new ProgressParticle(this, innerRadius + 3 * diff, 3 * -50),
			new ProgressParticle(this, innerRadius + 4 * diff, 4 * -50),
			new ProgressParticle(this, innerRadius + 5 * diff, 5 * -50),
			new ProgressParticle(this, innerRadius + 6 * diff, 6 * -50),
			new ProgressParticle(this, innerRadius + 7 * diff, 7 * -50),
		};
		
}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// A new animator is created on every attach. It runs from 0 to 740 over 3.5 seconds, and a
		// repeat count of -1 means it repeats forever.
		animator = ValueAnimator.ofFloat(new float[]{0.0f, 740f});
		animator.addUpdateListener(new ProgressUpdateListener(this));
		animator.setDuration(3500L);
		animator.setRepeatCount(-1);
		animator.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		// Cancelling on detach stops the endless animator from running and holding this view.
		if (animator != null)
			animator.cancel();
	}
	
	
}
