/*
 * Draws a gauge from two 230° arcs: a background arc and a gradient foreground arc whose sweep is
 * mProgress out of mMax, plus a white dot at the foreground tip. Inside it sits an amount that
 * counts up with mAnimProgress, a fixed title above it and a trade count below it, and an optional
 * tick and label at the lab value. onSizeChanged derives the centre, radius and arc bounds from
 * the width, and onDraw reads them, so drawing depends on a layout pass having run. Callers set
 * lab, labType and the count, then call start. Its ValueAnimator sets the amount, rescales mMax
 * and steps both progress fields each frame, posting a redraw.
 */
package com.brisaria.qctorg.workbench.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.RxDataTool;

public class RoundProgress extends View {
    /**
     * Built in onSizeChanged and null before it; onDraw passes it straight to drawArc.
     */
    private RectF mArcRect;
    private Paint mArcBgPaint;
    private Paint mArcForePaint;
    private Paint mPointPaint;

    private Paint mAmountPaint;//【金额】
    private Paint mLabPaint;
    private Paint mNumberPaint;
    private Paint mTitlePaint;


    private int mArcRadius;
    private float mArcWidth = 6;//弧形线条宽度，默认为6
    /**
     * Used as both the X and the Y of the centre, so the gauge occupies a square at the top of the
     * view sized by the width.
     */
    private int mArcCenterX;
    private int mArcBgColor = 0xffC9D7EC;
    private int mArcForeStartColor = 0xff3486D7;
    private int mArcForeEndColor = 0xff46D0FA;
    /**
     * In the same units as mMax (amount units after start); the foreground sweep is 230 *
     * mProgress / mMax in integer degrees.
     */
    private int mProgress;//中途下处理，需要画的进度
    /**
     * Runs 0..mAnimProgressMax during start and scales the amount text, so the number counts up in
     * step with the arc.
     */
    private int mAnimProgress;//动画进行到的一个进度
    private int mProgressTextRunColor = 0xffDA6E81;//字体颜色设置

    private float mAmountTextSize = 35;
    private float mNumberTextSize = 35;
    private float mLabTextSize = 35;
    private float mTitleTextSize = 35;

    /**
     * Divisor for every angle on the gauge; setProgressDesc and setLab rescale it so the amount
     * and the target sit short of the arc's end.
     */
    private int mMax = 100;//最大进度

    private int mAnimProgressMax = 100;//动画的最大值

    private double mAmount;//进度的描述
    private double lab;//目标线的金额描述
    private int mNumber;//交易笔数
    private String labType;//目标说明
    public RoundProgress(Context context) {
        this(context, null, 0);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性
        initAttributes(context, attrs);
        //初始化画笔
        initView();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgress);
        //属性下标：0 底层弧颜色，1 前景结束色，2 前景起始色，4 弧宽，6 字体颜色
        mArcBgColor = typedArray.getColor(0, mArcBgColor);
        mArcForeStartColor = typedArray.getColor(2, mArcForeStartColor);
        mArcForeEndColor = typedArray.getColor(1, mArcForeEndColor);
        // Reads the width as a dimension first; a result of 0 falls back to a plain integer
        // attribute, and then to 6.
        mArcWidth = typedArray.getDimension(4, 0);
        if (mArcWidth == 0) {
            mArcWidth = typedArray.getInteger(4, 6);
        }
        mProgressTextRunColor = typedArray.getColor(6, mProgressTextRunColor);
        // A TypedArray must be returned with recycle once its values are copied into fields.
        typedArray.recycle();
    }

    /**
     * Stroke widths are copied from mArcWidth here, so initAttributes must run first, which the
     * three-argument constructor guarantees.
     */
    private void initView() {
        //弧形画笔
        mArcBgPaint = new Paint();
        mArcBgPaint.setAntiAlias(true);
        mArcBgPaint.setStyle(Paint.Style.STROKE);
        mArcBgPaint.setStrokeWidth(mArcWidth);
        mArcBgPaint.setColor(mArcBgColor);
        mArcBgPaint.setStrokeCap(Paint.Cap.ROUND);

        //前景画笔 不能设置颜色，因为进度需要有渐变色效果
        mArcForePaint = new Paint();
        mArcForePaint.setAntiAlias(true);
        mArcForePaint.setStyle(Paint.Style.STROKE);
        mArcForePaint.setStrokeWidth(mArcWidth);
        mArcForePaint.setStrokeCap(Paint.Cap.ROUND);

        //进度末端标点画笔
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.STROKE);
        // drawPoint with a round cap draws a filled circle as wide as the stroke, so the tip dot
        // is 20 px wider than the arc it sits on.
        mPointPaint.setStrokeWidth(mArcWidth + 20);
        mPointPaint.setColor(getResources().getColor(R.color.whiteFF));
        mPointPaint.setStrokeCap(Paint.Cap.ROUND);

        mAmountPaint = new Paint();
        mAmountPaint.setAntiAlias(true);

        mLabPaint = new Paint();
        mLabPaint.setAntiAlias(true);

        mNumberPaint = new Paint();
        mNumberPaint.setAntiAlias(true);

        mTitlePaint = new Paint();
        mTitlePaint.setAntiAlias(true);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: width 400 and arc width 6 give centre 180, radius 177 and a rect from 13 to
        // 367, whose centre is 190. Arc and dot positions add the same 10, while the text centres
        // on mArcCenterX itself.
        mArcCenterX = w / 2 - 20;
        mArcRadius = (int) (mArcCenterX - mArcWidth / 2f);//半径
        mArcRect = new RectF(mArcCenterX - mArcRadius + 10, mArcCenterX - mArcRadius + 10, mArcCenterX + mArcRadius + 10, mArcCenterX + mArcRadius + 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制进度描述
        drawAmount(canvas);
        drawTitle(canvas);
        //绘制笔数
        drawNumber(canvas);
        //绘制目标线的描述
        drawLab(canvas);
        //绘制底层弧
        canvas.drawArc(mArcRect, 155, 230, false, mArcBgPaint);
        //绘制智能进度值
        drawRunFullLineArc(canvas);
    }

    /**
     * 绘制智能进度
     */
    private void drawRunFullLineArc(Canvas canvas) {
        Shader mSweepGradient = new SweepGradient(mArcCenterX, mArcCenterX, mArcForeStartColor, mArcForeEndColor);//设置渐变器
        Matrix mGradientMatrix = new Matrix();//设置渐变器矩阵
        // Rotates the gradient's colour seam to (sweep − 155)°, so the colours shift as progress
        // grows. Example: mProgress 50 with mMax 100 gives a 115° sweep and a −40° rotation.
        mGradientMatrix.setRotate((mProgress * 230 / mMax) - 155, mArcCenterX, mArcCenterX);//设置矩阵 跟随前景进度渲染
        mSweepGradient.setLocalMatrix(mGradientMatrix);//矩阵加入渐变器
        mArcForePaint.setShader(mSweepGradient);//渐变器设置给画笔
        // Integer arithmetic truncates: progress 400 of mMax 1040 gives 92000 / 1040 = 88°.
        canvas.drawArc(mArcRect, 155, 230 * mProgress / mMax, false, mArcForePaint);

        //开始画底部标点
        float perent = (float) (4.014257279586958 / mMax);//单位进度对应的弧度（230°）
        // x is in radians because Math.cos and Math.sin take radians. Both terms are subtracted
        // from the centre, so x = 0 is the left end of the horizontal diameter and a larger x
        // moves the dot up and over the top, clockwise like the arc. The negative offset places
        // progress 0 below that point, at the arc's start.
        float x = mProgress * perent + -0.43633232f;//起点偏移 -25°
        canvas.drawPoint(mArcCenterX - (float) Math.cos(x) * mArcRadius + 10, mArcCenterX - (float) Math.sin(x) * mArcRadius + 10, mPointPaint);
    }

    /**
     * 绘制完成的金额
     */
    private void drawAmount(Canvas canvas) {
        mAmountPaint.setTextSize(mAmountTextSize);
        mAmountPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mAmountPaint.setColor(mProgressTextRunColor);
        // Example: mAmount 1000 halfway through the animation (mAnimProgress 50) shows 500.
        double value = mAmount * mAnimProgress / mAnimProgressMax;
        String text = "¥"+ RxDataTool.getAmountValue(value);
        float textWidth = mAmountPaint.measureText(text);//测量文字宽度
        //计算baseline使得文字垂直居中显示
        float baseLineY = mArcCenterX - (mAmountPaint.descent() + mAmountPaint.ascent()) / 2;
        canvas.drawText(text, mArcCenterX - textWidth / 2, baseLineY, mAmountPaint);
    }


    /**
     * 绘制title
     */
    private void drawTitle(Canvas canvas) {
        mTitlePaint.setTextSize(mTitleTextSize);
        mTitlePaint.setColor(mProgressTextRunColor);
        // Spaces the title by the amount text's line height rather than its own, so the title sits
        // one amount line plus dp_15 above the centre and clears the amount at any amount size.
        Paint.FontMetrics fontMetrics2=mAmountPaint.getFontMetrics();
        //以金额的计算 基准点；：这是baseline
        float offsetY2 =(float)Math.ceil(fontMetrics2.descent-fontMetrics2.ascent);
        float baseY2 =(float) (offsetY2);

        float labStartY2 = mArcCenterX - baseY2 - getResources().getDimension(R.dimen.dp_15);
        //居中显示
        float labY2 = labStartY2 - (float) ((mTitlePaint.descent() + mTitlePaint.ascent())/2);
        canvas.drawText("交易额(元)", mArcCenterX - mTitlePaint.measureText("交易额(元)") / 2, labY2, mTitlePaint);

    }
    /**
     * 绘制笔数
     */
    private void drawNumber(Canvas canvas) {
        mNumberPaint.setTextSize(mNumberTextSize);
        mNumberPaint.setColor(mProgressTextRunColor);
        String text = "交易笔数:"+mNumber;
        Paint.FontMetrics fontMetrics2=mAmountPaint.getFontMetrics();
        //以金额的计算 基准点；：这是baseline
        float offsetY2 =(float)Math.ceil(fontMetrics2.descent-fontMetrics2.ascent);
        float baseY2 =(float) (offsetY2);
        // Mirrors drawTitle: one amount line height below the centre, plus dp_5, then centred on
        // its own metrics.
        float labStartY2 = mArcCenterX + baseY2;
        //居中显示
        float labY2 = labStartY2 - (float) ((mNumberPaint.descent() + mNumberPaint.ascent())/2)
                +getResources().getDimension(R.dimen.dp_5);

        float textWidth = mNumberPaint.measureText(text);//测量文字宽度
        canvas.drawText(text, mArcCenterX - textWidth / 2, labY2, mNumberPaint);
    }


    /**
     * 绘制目标线的描述
     */
    private void drawLab(Canvas canvas) {
        // A null type or the value "3" hides both the target tick and its label.
        if (labType == null || "3".equals(labType)) {
            return;
        }
        //绘制基础线
        Paint mPaintLine = new Paint();
        mPaintLine.setAntiAlias(true);//消除锯齿
        mPaintLine.setStrokeWidth(getResources().getDimension(R.dimen.dp_1));//设置线宽
        mPaintLine.setColor(mProgressTextRunColor);//设置颜色

        //标点线
        float perent = (float) (4.014257279586958 / mMax);//单位进度对应的弧度（230°）
        // Uses the dot's angle formula with lab in place of mProgress, so the tick lands where the
        // dot would stand at progress equal to the target.
        float x = (float) (lab * perent + -0.43633232f);//起点偏移 -25°
        // The tick runs radially inward from half a stroke inside the radius to one and a half
        // strokes inside, so it sits just inside the arc.
        float pointStartX = mArcCenterX - (float) Math.cos(x) * (mArcRadius - mArcWidth * 0.5f) + 10;
        float pointStartY = mArcCenterX - (float) Math.sin(x) * (mArcRadius - mArcWidth * 0.5f) + 10;
        float pointEndX = mArcCenterX - (float) Math.cos(x) * (mArcRadius - mArcWidth * 1.5f) + 10;
        float pointEndY = mArcCenterX - (float) Math.sin(x) * (mArcRadius - mArcWidth * 1.5f) + 10;
        canvas.drawLine(pointStartX, pointStartY
                , pointEndX, pointEndY, mPaintLine);

        //绘制描述
        mLabPaint.setTextSize(mLabTextSize);
        mLabPaint.setColor(mProgressTextRunColor);

        float labLen = mLabPaint.measureText(labType);
        float labOffsetY = (float) (mLabPaint.descent() + mLabPaint.ascent());
        // On the right half the label ends at the tick, on the left it starts there, so the text
        // always runs toward the centre.
        float labStartX = pointEndX >= mArcCenterX ? pointEndX - labLen : pointEndX;
        // labOffsetY is normally negative, so on the upper half this lowers the baseline and the
        // text hangs below the tick instead of crossing the arc.
        float labStartY = pointEndY < mArcCenterX ? pointEndY - labOffsetY : pointEndY;

        canvas.drawText(labType, labStartX, labStartY, mLabPaint);
    }

    /**
     * 此函数需要重点关注！
     * 开始进行进度条的动画处理
     */
    public void start(final double num, long time) {
        // Counts 0 to 100 over time milliseconds with the animator's default interpolator. Each
        // frame rescales progress from that count rather than from the animated amount.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, mAnimProgressMax);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Runs on every frame, so mAmount and mMax are reset each tick and the lab given
                // to setLab is included in the scale.
                setProgressDesc(num);
                if (num == 0.00) {
                    setProgress(0);
                    setAnimProgress(0);
                } else {
                    // At value 100 progress reaches mAmount truncated. Example: num 800 and no
                    // target give mMax 1040, and value 50 gives progress 400, drawn as an 88°
                    // sweep.
                    int progress = (int) (mAmount / 100 * value);
                    setProgress(progress);
                    // setProgress does not redraw, so this call's postInvalidate is what shows the
                    // new frame.
                    setAnimProgress(value);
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

    /**
     * 进度的描述
     */
    public void setProgressDesc(double amount) {
        mAmount = amount;

        if (lab != 0) {
            // Keeps 30% headroom above the amount and 40% above the target. Example: amount 1000
            // with lab 1200 gives max(1300, 1680) = 1680.
            mMax = (int) Math.max(amount * 1.3, lab * 1.4);
        } else if (amount != 0) {
            mMax = (int) (amount * 1.3);
        }
        // If amount and lab are both 0, mMax keeps its previous value; this check keeps it from
        // reaching 0 here, since it is a divisor.
        if (mMax == 0) {
            mMax = 100;
        }
        postInvalidate();
    }

    /**
     * 设置目标线的描述
     */
    public void setLab(double lab) {
        this.lab = lab;
        // Rescales only once an amount is known and does not redraw; the next setProgressDesc
        // recomputes the scale anyway.
        if (mAmount != 0) {
            mMax = (int) Math.max(mAmount * 1.3, lab * 1.4);
        }
    }

    public void setAnimProgress(int animProgress) {
        mAnimProgress = animProgress;
        postInvalidate();
    }

    public void setProgress(int progress) {
        // Stores the value without a redraw; it appears on the next draw triggered elsewhere.
        mProgress = progress;
    }

    /**
     * This and the setters below only store values without invalidating, so they show on the next
     * draw; calling them before start makes the first frame use them.
     */
    public void setmProgressTextRunColor(int mProgressTextRunColor) {
        this.mProgressTextRunColor = mProgressTextRunColor;
    }

    public void setmAmountTextSize(float mAmountTextSize) {
        this.mAmountTextSize = mAmountTextSize;
    }
    public void setmNumberTextSize(float mNumberTextSize) {
        this.mNumberTextSize = mNumberTextSize;
    }
    public void setmLabTextSize(float mLabTextSize) {
        this.mLabTextSize = mLabTextSize;
    }
    public void setmTitleTextSize(float mTitleTextSize) {
        this.mTitleTextSize = mTitleTextSize;
    }
    public void setmNumber(int mNumber) {
        this.mNumber = mNumber;
    }

    public void setLabType(String labType) {
        this.labType = labType;
    }

}
