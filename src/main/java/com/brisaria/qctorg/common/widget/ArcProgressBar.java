/*
 * Draws a half-circle gauge: ticks around the top, a background arc, a gradient progress arc with
 * a white dot at its tip, and a centred yuan amount with a label above it. Attributes and defaults
 * give the sizes in dp, initView turns them into paints, and onSizeChanged derives the centre and
 * radii from the width alone. setProgress maps a value on a 0..mProgressMax scale to mProgress,
 * the count of lit ticks, which scales both the arc sweep and the amount shown. start animates
 * that value from 0 to 100 over a given time.
 */
package com.brisaria.qctorg.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.RxDataTool;

public class ArcProgressBar extends View {

    private RectF mArcRect;            //弧形的矩阵区域
    private Paint mArcBgPaint;         //弧形的画笔
    private Paint mDottedLinePaint;    //小圆点弧形画笔
    private Paint mProgressPaint;      //实时弹窗显示字体画笔
    /**
     * Used as both the x and the y of the centre, so the gauge is laid out from the width only.
     */
    private int mArcCenterX;
    private int mArcRadius;
    /**
     * Ranges over 0..mDottedLineCount; setProgress sets it, and both the progress arc and the
     * amount text read it.
     */
    private int mProgress;//间隔弧线数
    private double mProgressNum;//交易额
    private float mExternalDottedLineRadius;//外圈小圆点半径
    private float mInsideDottedLineRadius;//内圈小圆点半径
    private float mArcWidth = 6;     //实际的弧形宽度
    /**
     * Uses the default mArcWidth, so it starts at 11. initAttributes recomputes it.
     */
    private float mArcBgWidth = mArcWidth + 5;     //实际的弧形背景宽度
    private int mArcBgColor = 0xFFC9D7EC;// 弧形的背景颜色

    private Paint mArcForePaint;         //弧形的画笔
    private int mArcForeStartColor = 0xFF3486D7;
    private int mArcForeEndColor = 0xFF46D0FA;

    private Paint mPointPaint;         //弧线尾部圆点画笔

    private int mDottedDefaultColor = 0xFF9799A1;  //圆点默认颜色
    private int mDottedLineCount = 100;  //圆点数量
    private int mDottedLineWidth = 40;  //圆点宽度
    private int mDottedLineHeight = 6;  //圆点高度
    private int mLineDistance = 8;  //圆点距离弧形边框距离
    private int mProgressMax = 100;  //弧形最大值
    private int mProgressTextSize = 35;
    private int mProgressTextRunColor = 0xFFDA6E81;
    /**
     * True after restart, so onDraw paints the ticks again over the progress arc; setProgress
     * clears it.
     */
    private boolean isRestart = false;

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initView();
    }

    /**
     * Unlike the other setm setters, it also updates the paint and redraws.
     */
    public void setmArcBgColor(int mArcBgColor) {
        this.mArcBgColor = mArcBgColor;
        mArcBgPaint.setColor(mArcBgColor);
        invalidate();
    }

    public void setmArcForeStartColor(int mArcForeStartColor) {
        this.mArcForeStartColor = mArcForeStartColor;
    }

    public void setmArcForeEndColor(int mArcForeEndColor) {
        this.mArcForeEndColor = mArcForeEndColor;
    }

    public void setmDottedDefaultColor(int mDottedDefaultColor) {
        this.mDottedDefaultColor = mDottedDefaultColor;
    }

    public void setmDottedLineCount(int mDottedLineCount) {
        this.mDottedLineCount = mDottedLineCount;
    }

    public void setmDottedLineWidth(int mDottedLineWidth) {
        this.mDottedLineWidth = mDottedLineWidth;
    }

    public void setmDottedLineHeight(int mDottedLineHeight) {
        this.mDottedLineHeight = mDottedLineHeight;
    }

    public void setmLineDistance(int mLineDistance) {
        this.mLineDistance = mLineDistance;
    }

    public void setmProgressMax(int mProgressMax) {
        this.mProgressMax = mProgressMax;
    }

    public void setmProgressTextSize(int mProgressTextSize) {
        this.mProgressTextSize = mProgressTextSize;
    }

    public void setmProgressTextRunColor(int mProgressTextRunColor) {
        this.mProgressTextRunColor = mProgressTextRunColor;
    }

    public void setmProgressNum(double mProgressNum) {
        this.mProgressNum = mProgressNum;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar);
        // Values are read by their position in the ArcProgressBar styleable, so these indexes must
        // follow its attribute order; each one falls back to the field's current value.
        mArcBgColor = ta.getColor(0, mArcBgColor);
        mArcForeStartColor = ta.getColor(2, mArcForeStartColor);
        mArcForeEndColor = ta.getColor(1, mArcForeEndColor);
        mDottedDefaultColor = ta.getColor(3, mDottedDefaultColor);
        mDottedLineCount = ta.getInteger(4, mDottedLineCount);
        mDottedLineWidth = ta.getInteger(6, mDottedLineWidth);
        mDottedLineHeight = ta.getInteger(5, mDottedLineHeight);
        mLineDistance = ta.getInteger(7, mLineDistance);

        mArcWidth = ta.getInteger(9, (int) mArcWidth);
        // The background width defaults from the arc width just read: an arc width of 10 gives a
        // background width of 15, unless the background width is set itself.
        mArcBgWidth = ta.getInteger(8, (int) (mArcWidth + 5));

        mProgressMax = ta.getInteger(11, mProgressMax);
        mProgressTextSize = ta.getInteger(13, mProgressTextSize);
        mProgressTextRunColor = ta.getColor(12, mProgressTextRunColor);

        ta.recycle();
    }

    /**
     * Paint widths and colors are copied here once. The other setm setters change fields only, so a
     * later value shows only where onDraw or onSizeChanged reads the field.
     */
    private void initView() {
        //弧形背景
        mArcBgPaint = new Paint();
        mArcBgPaint.setAntiAlias(true);    //去除锯齿
        mArcBgPaint.setStyle(Paint.Style.STROKE);
        mArcBgPaint.setStrokeWidth(dp2px(mArcBgWidth));
        mArcBgPaint.setColor(mArcBgColor);
        mArcBgPaint.setStrokeCap(Paint.Cap.ROUND);

        //弧形前景画笔
        mArcForePaint = new Paint();
        mArcForePaint.setAntiAlias(true);    //去除锯齿
        mArcForePaint.setStyle(Paint.Style.STROKE);
        mArcForePaint.setStrokeWidth(dp2px(mArcWidth));
        mArcForePaint.setStrokeCap(Paint.Cap.ROUND);

        //点的线条画笔
        mDottedLinePaint = new Paint();
        mDottedLinePaint.setAntiAlias(true);    //去除锯齿

        mDottedLinePaint.setStrokeWidth(dp2px(mDottedLineHeight));
        mDottedLinePaint.setColor(mDottedDefaultColor);

        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);    //去除锯齿


        //弧线尾部圆点画笔
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);    //去除锯齿
        mPointPaint.setStyle(Paint.Style.STROKE);
        mPointPaint.setStrokeWidth(dp2px(mArcWidth + 2));
        mPointPaint.setColor(getResources().getColor(R.color.whiteFF));
        mPointPaint.setStrokeCap(Paint.Cap.ROUND);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mArcCenterX = (int) (w / 2f);

        // Ticks start at the view's half width and reach inward by one tick width.
        mExternalDottedLineRadius = mArcCenterX;
        mInsideDottedLineRadius = mExternalDottedLineRadius - dp2px(mDottedLineWidth);
        // Example at width 600 and density 2: outer tick radius 300, inner radius 300-80.5=219.5,
        // arc radius (int)(219.5-16.5-11.25)=191.
        mArcRadius = (int) (mInsideDottedLineRadius - dp2px(mLineDistance) - dp2px(mArcBgWidth) / 2);

        // A square around the centre, so drawArc traces a circle of radius mArcRadius.
        mArcRect = new RectF(mArcCenterX - mArcRadius, mArcCenterX - mArcRadius,mArcCenterX + mArcRadius, mArcCenterX + mArcRadius);

        // The gradient spans the view diagonally and is rebuilt here because it depends on the
        // measured size; the start and end colours are captured at this point.
        LinearGradient linearGradient = new LinearGradient(0, 0, getMeasuredWidth(), getMeasuredHeight(), mArcForeEndColor, mArcForeStartColor, Shader.TileMode.CLAMP);
        mArcForePaint.setShader(linearGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //追求效率就把小圆点和文字内容等固定不动的东西单独创建 ,也是善用canvas.cache,保存静止内容
        //绘制外圈小圆点
        drawDottedLineArc(canvas);
        drawRunText(canvas);
        //弧形背景
        canvas.drawArc(mArcRect, 180, 180, false, mArcBgPaint);
        //弧形前景
        canvas.drawArc(mArcRect, 180, 0, false, mArcForePaint);
        mProgressPaint.setColor(getResources().getColor(R.color.grayCC));
        mProgressPaint.setTextSize(dp2px(18));
        // Start dot at angle 0, which the minus signs place at the left end of the arc, at (centre
        // minus radius, centre).
        canvas.drawPoint(mArcCenterX - (float) Math.cos(0) * mArcRadius, mArcCenterX - (float) Math.sin(0) * mArcRadius, mPointPaint);

        //绘制进度弧线及尾部圆点
        drawRunFullLineArc(canvas);
        // When restart is set, the ticks are drawn a second time after the progress arc, so they
        // show on top of it.
        if (isRestart)
            drawDottedLineArc(canvas);
    }

    private void drawRunText(Canvas canvas) {
        mProgressPaint.setTextSize(dp2px(mProgressTextSize));
        mProgressPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mProgressPaint.setColor(mProgressTextRunColor);
        // mProgress counts ticks and is divided by the tick count. The full amount shows when
        // mProgress reaches mDottedLineCount.
        String text = "¥" + RxDataTool.getAmountValue(mProgressNum * mProgress / mDottedLineCount);
        float progresstextWidth = mProgressPaint.measureText(text);
        // The baseline is the centre minus half of descent plus ascent, which centres the text's
        // height on the gauge centre.
        canvas.drawText(text, mArcCenterX - progresstextWidth / 2, mArcCenterX -( mProgressPaint.descent() + mProgressPaint.ascent()) / 2, mProgressPaint);

        Paint paintMsg = new Paint();
        paintMsg.setAntiAlias(true);
        paintMsg.setTextSize(dp2px(mProgressTextSize-5));
        paintMsg.setColor(getResources().getColor(R.color.gray99));
        Paint.FontMetrics fm = mProgressPaint.getFontMetrics();
        float fontTotalHeight = (float) Math.ceil(fm.descent - fm.ascent);
        float heightPaint = paintMsg.descent() + paintMsg.ascent();
        // The label sits above the amount: one full amount line height plus 15dp above the centre,
        // then centred on its own height.
        canvas.drawText("交易额(元)", mArcCenterX -
                        paintMsg.measureText("交易额(元)") / 2,
                mArcCenterX - fontTotalHeight - dp2px(15) - heightPaint / 2,
                paintMsg);

    }

    //重新开始
    public void restart() {
        // invalidate must run on the UI thread, unlike the postInvalidate used by the setters.
        isRestart = true;
        invalidate();
    }

    //设置交易额
    public void setProgressDesc(double progressNum) {
        // postInvalidate lets this be called from a thread other than the UI thread.
        mProgressNum = progressNum;
        postInvalidate();
    }

    public void setMaxProgress(int maxProgress) {
        // Takes effect only at the next setProgress, which divides by it.
        mProgressMax = maxProgress;
    }

    // 设置小圆点的点亮数量
    public void setProgress(int progress) {
        this.isRestart = false;
        // 计算当前亮着小圆点和默认小圆点的数量
        mProgress = mDottedLineCount * progress / mProgressMax;
        postInvalidate();
    }

    /**
     * 绘制进度部分的圆弧及尾部圆点
     *
     * @param canvas
     */
    private void drawRunFullLineArc(Canvas canvas) {
        // With mProgress at 0 nothing is drawn here, which leaves only the start dot.
        for (int i = 0; i < mProgress; i++) {
            // Start angle 180 is the left end, and a positive sweep turns clockwise over the top.
            // The sweep divides by the tick count: with 100 ticks, mProgress 50 gives 90 degrees.
            canvas.drawArc(mArcRect, 180, mProgress*180/mDottedLineCount, false, mArcForePaint);
            // 开始处到结束角度（PI） / 数量 = 角度
            float dLinePercentagePI = (float) (Math.PI / mDottedLineCount);
            // 当前进度对应的弧度
            float dLineRadius = dLinePercentagePI * mProgress;
            //正弦 余弦 求x y,以圆心为原点
            float cx = mArcCenterX - (float) Math.cos(dLineRadius) * mArcRadius;
            float cy = mArcCenterX - (float) Math.sin(dLineRadius) * mArcRadius;
            // Subtracting the cosine puts angle 0 at the left end and PI/2 at the top, which
            // matches the arc's clockwise sweep from 180 degrees; mProgress 50 of 100 puts the dot
            // straight above the centre.
            canvas.drawPoint(cx, cy, mPointPaint);
        }
    }

    /**
     * 创建一个绘制弧线上点
     *
     * @param canvas
     */
    private void drawDottedLineArc(Canvas canvas) {
        //追求效率就把小圆点和文字内容等固定不动的东西单独创建 ,也是善用canvas.cache,保存静止内容
        //绘制外圈小圆点
        mDottedLinePaint.setColor(mDottedDefaultColor);
        // 开始处到结束角度（PI） / 数量 = 角度
        float dLinePercentagePI = (float) (Math.PI / mDottedLineCount);
        // 绘制 mDottedLineCount 个点
        for (int i = 0; i < mDottedLineCount; i++) {
            // 计算当前第i个点的弧度
            // 第i的点弧度 * i;
            float dLineRadius = dLinePercentagePI * i;
            float startX;
            float startY;
            float endX;
            float endY;
            // Every tenth tick (i = 0, 10, 20 and so on) spans the full tick width from the inner
            // to the outer radius; the others stop halfway, so with a 40dp width they are 20dp
            // long.
            if (i % 10 == 0) {
                startX = mArcCenterX - (float) Math.sin(dLineRadius) * mInsideDottedLineRadius;
                startY = mArcCenterX + (float) Math.cos(dLineRadius) * mInsideDottedLineRadius;
                endX = mArcCenterX - (float) Math.sin(dLineRadius) * mExternalDottedLineRadius;
                endY = mArcCenterX + (float) Math.cos(dLineRadius) * mExternalDottedLineRadius;
            } else {
                startX = mArcCenterX - (float) Math.sin(dLineRadius) * mInsideDottedLineRadius;
                startY = mArcCenterX + (float) Math.cos(dLineRadius) * mInsideDottedLineRadius;
                endX = mArcCenterX - (float) Math.sin(dLineRadius) * (mExternalDottedLineRadius - dp2px(mDottedLineWidth) / 2);
                endY = mArcCenterX + (float) Math.cos(dLineRadius) * (mExternalDottedLineRadius - dp2px(mDottedLineWidth) / 2);
            }
            // The cosine terms are passed as x and the sine terms as y, so tick 0 sits at the
            // right end and the ticks run over the top toward the left; with 100 ticks the last
            // one is at 178.2 degrees.
            canvas.drawLine(startY, startX, endY, endX, mDottedLinePaint);
        }
    }

    /**
     * 按给定时长播放进度动画
     */
    public void start(final double num,long time) {
        // Animates 0..100 on the setProgress scale, so with the default max of 100 the arc fills
        // completely, and with a max of 200 it ends half full.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int values = (int) valueAnimator.getAnimatedValue();
                setProgressDesc(num);
                // An amount of 0 keeps the arc empty for the whole run, while the text is still
                // updated on every frame.
                if (num == 0) {
                    setProgress(0);
                } else {
                    setProgress(values);
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        valueAnimator.setDuration(time);
        valueAnimator.start();
    }

    private float dp2px(float dp) {
        // Adds 0.5 but keeps the float, so the result is not rounded: 6dp at density 3 gives
        // 18.5px.
        return (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
