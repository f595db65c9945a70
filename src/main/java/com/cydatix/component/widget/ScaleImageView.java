/*
 * Image view that, once setImageRatio has been called, sizes itself to that width:height ratio.
 * When the corner radius is positive, it also draws bitmap drawables with rounded corners.
 * onMeasure picks the driving side from the specs: a fixed or bounded width sets the height,
 * otherwise the height sets the width. Without a ratio it measures as a plain ImageView. onDraw
 * paints a rounded rectangle in an offscreen layer, then draws the image with SRC_IN so only
 * pixels inside that rectangle remain.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 缩放至最适合大小
 * 有setImageRatio时，适合比例
 * 设置固定大小，该view看到的宽高为size
 * 设置Max大小，里面图片为size，且不会超过max大小
 */
public class ScaleImageView extends ImageView {

    private Bitmap bitmap;

    private int measuredWidth;
    private int measuredHeight;

    /**
     * true when the width is measured EXACTLY or AT_MOST (match_parent or a specific width);
     * false when only the height is, then the width follows from the height and the ratio.
     */
    private boolean exactSize = false;
    private String shape = "Corner";
    /**
     * In dp: onDraw multiplies it by screen density, so 2 at density 3.0 gives 6 px.
     */
    private float cornerRadius = 2;
    /**
     * Width divided by height; read only after hasRatio is set.
     */
    private float ratio = 0.75f;
    private RectF contentRect;
    private PorterDuffXfermode maskXfermode;
    private boolean hasRatio = false;


    public ScaleImageView(Context context) {
        super(context);
        initView();
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    private void initView() {
        setScaleType(ScaleType.FIT_CENTER);
        maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        contentRect = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    @Override
    public void setImageBitmap(final Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bitmap);

        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    /**
     * 设置宽高比例，width和height都大于0时才生效
     *
     * @param width
     * @param height
     */
    public void setImageRatio(int width, int height) {
        if (width > 0 && height > 0) {
            hasRatio = true;
            // Making height a float keeps the fraction, so 4 and 3 give about 1.333. The new ratio
            // is used from the next measure pass.
            this.ratio = width / Float.valueOf("" + height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int measureWidth;
        int measureHeight;
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);


        // An AT_MOST width counts too, so a wrap_content width takes the whole offered width in
        // ratio mode.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            exactSize = true;
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            exactSize = false;
        } else {
            // width or height needs to be set to match_parent or a specific dimension
            throw new IllegalStateException("width or height needs to be set to match_parent or a specific dimension");
        }

        if (!hasRatio) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            if (exactSize) {
                // 尺寸精确,px为单位
                measureWidth = measuredWidth;
                // At 4:3, an offered width of 600 gives height 450.
                measureHeight = (int) (measureWidth / ratio);


                // A positive offered height caps the result and the width is recomputed: with 300
                // offered, the height becomes 300 and the width 300*1.333 = 400. An offered height
                // of 0 means no cap.
                if (measuredHeight > 0 && measureHeight > measuredHeight) {
                    measureHeight = measuredHeight;
                    //根据高调整宽度
                    measureWidth = (int) (measureHeight * ratio);
                }

                // In the ratio box the image fills it completely, and any overflow is cropped.
                setScaleType(ScaleType.CENTER_CROP);
                setMeasuredDimension(measureWidth, measureHeight);
            } else {
                //根据高计算宽度
                measureHeight = measuredHeight;
                // Height 300 at 4:3 gives width 400; the width spec is not consulted here.
                measureWidth = (int) (measureHeight * ratio);
                setMeasuredDimension(measureWidth, measureHeight);
            }


        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Drawable drawable = getDrawable();

        float density = getContext().getResources().getDisplayMetrics().density;

        float radius = cornerRadius * density;

        // A drawable that is not a BitmapDrawable, or a radius of 0 or less, draws as a plain
        // ImageView.
        if (!(drawable instanceof BitmapDrawable) || radius <= 0) {
            super.onDraw(canvas);
            return;
        }


        if (shape.equals("Corner")) {
            Paint paint = ((BitmapDrawable) drawable).getPaint();
            // The box is that of the size the view has now; when it was built it had none.
            contentRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());

            int layerId = canvas.saveLayer(contentRect, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);//最终需要的数据是下面两层重叠后的圆角图像，以便显示在其他图层之上

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            //画上层
            paint.setColor(Color.WHITE);
            // The mask uses the drawable's own paint, because that paint then draws the bitmap in
            // super.onDraw and carries the SRC_IN mode.
            canvas.drawRoundRect(contentRect, radius, radius, paint);

            //求交集
            Xfermode xfermode = paint.getXfermode();
            // SRC_IN keeps the bitmap only where the mask has alpha, that is, inside the rounded
            // rectangle.
            paint.setXfermode(maskXfermode);
            //画下层
            super.onDraw(canvas);
            //重设paint的xfermode,否则背景也会受影响（如果有背景的话）
            paint.setXfermode(xfermode);

            canvas.restoreToCount(layerId);//将画好的圆角图层显示在其他图层之上。
        }
    }

}
