/*
 * Draws a QR code for a stored URL over the image this ImageView shows. The image is kept at
 * FIT_CENTER. On each draw, the image matrix scale gives the size of the drawn image. A square
 * code one third of its shorter side, and at least 50 px, is then placed at one of five positions
 * inside that area. Setting the URL or the position redraws the view.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cydatix.component.log.LogChannels;
import com.google.zxing.WriterException;

public class ImageViewWithQrCode extends ImageView{
    /**
     * Anti-aliased paint used to blit the generated QR bitmap.
     */
    private Paint paint;
    private String qrCodeUrl;
    /**
     * Corner or centre for the code; starts at RIGHT_BOTTOM and may be set to null, which
     * calculatePosition turns back to RIGHT_BOTTOM.
     */
    private QrCodePosType state;
    public ImageViewWithQrCode(Context context) {
        super(context);
        initView();
    }

    public ImageViewWithQrCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ImageViewWithQrCode(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView(){
        paint = new Paint();
        paint.setAntiAlias(true);
        // Goes through super so the drawn area stays centred in the view, which the centring
        // arithmetic in drawQrCode relies on.
        super.setScaleType(ScaleType.FIT_CENTER);
        state = QrCodePosType.RIGHT_BOTTOM;
    }
    
    /**
     * A null or empty url hides the code on the next draw.
     */
    public void setQRCodeUrl(String url,QrCodePosType enumState){
    	qrCodeUrl = url;
    	state =enumState;
    	invalidate();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
    	super.onDraw(canvas);
    	// With no drawable or no URL, only the plain image is drawn.
    	if(getDrawable() != null){
    		if(TextUtils.isEmpty(qrCodeUrl)){
    			return;
    		}
    		drawQrCode(canvas);
    	}
    }
    
	private void drawQrCode(Canvas canvas) {
		try {
			LogChannels.imageChannel.log("控件宽高 imageView_w =%s,, imageView_h = %s", getWidth(), getHeight());
			int drawable_X = getDrawable().getBounds().width();
			int drawable_Y = getDrawable().getBounds().height();
			LogChannels.imageChannel.log("Drawable宽高 drawable_X =%s, drawable_Y =%s ", drawable_X, drawable_Y);
			// Only the scale entries of the matrix are read; the image's left and top edges are
			// worked out from the view centre instead.
			Matrix matrix = getImageMatrix();
			float[] values = new float[10];
			matrix.getValues(values);
			float scale_X = values[Matrix.MSCALE_X];
			float scale_Y = values[Matrix.MSCALE_Y];
			LogChannels.imageChannel.log("显示在控件上的缩放系数 scale_X = %s, scale_Y =%s", scale_X, scale_Y);
			int drawnWidth = (int) (drawable_X * scale_X);
			int drawnHeight = (int) (drawable_Y * scale_Y);
			LogChannels.imageChannel.log("实际绘制的宽高 drawnWidth =%s, drawnHeight =%s", drawnWidth, drawnHeight);
			// Example: a 600x400 view and a 1000x500 drawable at scale 0.6 give a drawn area of
			// 600x300, so left is 0 and top is 50.
			int leftWidth = getWidth() / 2 - drawnWidth / 2;
			int topHeight = getHeight() / 2 - drawnHeight / 2;
			// For the 600x300 example the code is 100 px; anything that works out to 50 or less
			// becomes 50.
			int width = Math.min(drawnWidth, drawnHeight) / 3;// 最小的为宽高的三分之一
			if(width <= 50){
				//不能设置过小
				width = 50;
			}
			QrCodeOffsetHolder qrCodeOffset = calculatePosition(leftWidth,topHeight,drawnWidth,drawnHeight,width);
			// A new bitmap is generated on every draw; a WriterException from the encoder skips
			// only the code, and the image stays drawn.
			canvas.drawBitmap(com.zxing.util.QrCodeUtils.createQrCode(qrCodeUrl, width), qrCodeOffset.offsetX, qrCodeOffset.offsetY, paint);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}
	
	private QrCodeOffsetHolder calculatePosition(int leftWidth,int topHeight,int drawnWidth,int drawnHeight,int qrCodeSize){
		// Margin from the image edge, one fifteenth of the code size; a 100 px code gets 6 px, so
		// RIGHT_BOTTOM in the example lands at (494, 244).
		int offset = qrCodeSize / 15;
		QrCodeOffsetHolder holder = new QrCodeOffsetHolder(this);
		if(state == null){
			state = QrCodePosType.RIGHT_BOTTOM;
		}
		switch (state) {
			case LEFT_BOTTOM:
				holder.offsetX = leftWidth + offset;
				holder.offsetY = topHeight + drawnHeight- qrCodeSize - offset;
				break;
			case LEFT_TOP:
				holder.offsetX = leftWidth + offset;
				holder.offsetY = topHeight + offset;
				break;
			case RIGHT_TOP:
				holder.offsetX = leftWidth + drawnWidth - qrCodeSize -offset;
				holder.offsetY = topHeight + offset;
				break;
			case RIGHT_BOTTOM:
				holder.offsetX = leftWidth + drawnWidth - qrCodeSize -offset;
				holder.offsetY = topHeight + drawnHeight- qrCodeSize - offset;
				break;
			case CENTER:
				// CENTER ignores the margin and splits the leftover space evenly on both axes.
				holder.offsetX = leftWidth + (drawnWidth - qrCodeSize) / 2;
				holder.offsetY = topHeight + (drawnHeight - qrCodeSize) / 2;
				break;
	
			default:
				break;
		}
		return holder;
	}

	/**
	 * Changes only the position, keeps the URL, and redraws.
	 */
	public void setPosType(QrCodePosType posType) {
		this.state = posType;
		invalidate();
	}

	public enum QrCodePosType {
		LEFT_TOP, RIGHT_TOP, CENTER, LEFT_BOTTOM, RIGHT_BOTTOM
	}
	
}
