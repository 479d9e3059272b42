/*
 * A title bar widget: the constructor reads the HeadView XML attributes into fields, inflates
 * layout_head, binds its child views, applies the fields through setUI and adds the inflated tree
 * as a child. After construction the chained setters only change fields, and nothing reaches the
 * screen until setUI runs again. So callers set the title, texts, icons and listeners and then
 * call setUI. The left, second-left and right slots each hide their text when it is null or empty,
 * and the left and right icons hide when their resource id is 0.
 */
package com.brisaria.qctorg.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;

public class HeadView extends LinearLayout {

    private View view;
    private LayoutInflater layoutInflater;

    @BindView(R.id.head_left_tv) TextView headLeftTv;
    @BindView(R.id.head_left_iv)
    ImageView headLeftIv;
    @BindView(R.id.head_left_fl)
    FrameLayout headLeftFl;
    @BindView(R.id.head_left_another_tv)
    TextView headLeftAnotherTv;
    @BindView(R.id.head_left_another_fl)
    FrameLayout headLeftAnotherFl;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right_tv)
    TextView headRightTv;
    @BindView(R.id.head_right_iv)
    ImageView headRightIv;
    @BindView(R.id.head_right_fl)
    FrameLayout headRightFl;
    @BindView(R.id.head_type_normal)
    RelativeLayout headTypeNormal;
    @BindView(R.id.head_root)
    FrameLayout headRoot;
    /**
     * Background resource id for the normal header, defaulting to R.color.whiteFF; setUI applies
     * it with setBackgroundResource.
     */
    private int headBakground;
    /**
     * Background opacity from 0 (transparent) to 255 (opaque); the XML attribute also defaults to
     * 255.
     */
    private int alpha = 255;

    // 左边图片
    private int leftdraw;
    private View.OnClickListener leftOnClick;

    private View.OnClickListener leftAnotherOnClick;

    // 右边图片
    private int rightdraw;
    private View.OnClickListener rightOnClick;

    private View.OnClickListener chooseOnClick;

    // 公共
    private String title;
    /**
     * These are color resource ids, not color values; setUI resolves them with
     * getResources().getColor, and titleColor also colors both left texts.
     */
    private int titleColor;
    private int rightTextColor;
    private String lefttext;
    private String leftAnotherText;
    private String righttext;

    /**
     * Every constructor ends here; attrs is null when the one-argument constructor is used, and
     * obtainStyledAttributes then yields the defaults passed to each getter.
     */
    public HeadView(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutInflater = LayoutInflater.from(context);
        initAttrs(attrs);
    }

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The selected flag lives only on the right image view, so it is read back from there rather
     * than from a field.
     */
    public void setRightSelect(boolean select) {
        headRightIv.setSelected(select);
    }

    public boolean isRightSelect() {
        return headRightIv.isSelected();
    }

    /**
     * Only stores the value; the header background picks it up on the next setUI.
     */
    public void setAlpha(int at){
        alpha = at;
    }

    public void setRightVisibility(int visibility){
        this.headRightFl.setVisibility(visibility);
    }
    public int getRightVisibility(){
       return this.headRightFl.getVisibility();
    }

    private void initAttrs(AttributeSet attrs) {
        // The numeric indexes are positions in the R.styleable.HeadView array, so they depend on
        // that array's order; changing the order there changes which value each line reads.
        TypedArray typedArray=getContext().obtainStyledAttributes(attrs,R.styleable.HeadView);
        if (typedArray != null) {
            headBakground = typedArray.getResourceId(1, R.color.whiteFF);
            alpha = typedArray.getInt(0,255);
            leftdraw = typedArray.getResourceId(3, 0);
            lefttext = typedArray.getString(4);
            leftAnotherText = typedArray.getString(2);
            rightdraw = typedArray.getResourceId(5, 0);
            righttext = typedArray.getString(6);
            title = typedArray.getString(8);
            titleColor = typedArray.getResourceId(9, R.color.gray3E);
            rightTextColor = typedArray.getResourceId(7, R.color.gray3E);
            // Safe to recycle before init, because every needed value has already been copied into
            // fields.
            typedArray.recycle();
        }
        init();
    }

    private void init() {
        // Inflated without a parent, so the layout root's own layout parameters are dropped, which
        // is why MATCH_PARENT params are set on the next line.
        view = layoutInflater.inflate(R.layout.layout_head,null);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // Fills the @BindView fields from the inflated tree; it has to run before setUI, which
        // dereferences them.
        ButterKnife.bind(this,view);
        setUI();
        addView(view);
    }

    public void setUI() {
        headTypeNormal.setVisibility(View.VISIBLE);
        headTypeNormal.setBackgroundResource(headBakground);
        // mutate gives this view its own drawable state, so changing alpha does not alter other
        // views using the same resource; for example, alpha 128 draws the background at about half
        // opacity.
        headTypeNormal.getBackground().mutate().setAlpha(alpha);
        headTitle.setText(title);
        headTitle.setTextColor(getResources().getColor(titleColor));
        headLeftTv.setTextColor(getResources().getColor(titleColor));
        headRightTv.setTextColor(getResources().getColor(rightTextColor));

        // 左边
        if (lefttext != null && !"".equals(lefttext)) {
            headLeftTv.setVisibility(View.VISIBLE);
            headLeftTv.setText(lefttext);
        } else {
            headLeftTv.setVisibility(View.GONE);
        }
        // The second left slot shows or hides its whole frame, while the first slot toggles only
        // its text view.
        if (leftAnotherText != null && !"".equals(leftAnotherText)) {
            headLeftAnotherFl.setVisibility(View.VISIBLE);
            headLeftAnotherTv.setTextColor(getResources().getColor(titleColor));
            headLeftAnotherTv.setText(leftAnotherText);
        } else {
            headLeftAnotherFl.setVisibility(View.GONE);
        }
        // A resource id of 0 means no icon; otherwise the icon is set as the view background, not
        // as its image source.
        if (leftdraw == 0) {
            headLeftIv.setVisibility(View.GONE);
        } else {
            headLeftIv.setVisibility(View.VISIBLE);
            headLeftIv.setBackgroundResource(leftdraw);
        }
        // A null listener leaves any listener set by an earlier setUI in place.
        if (leftOnClick != null) {
            headLeftFl.setOnClickListener(leftOnClick);
        }
        if (leftAnotherOnClick != null) {
            headLeftAnotherFl.setOnClickListener(leftAnotherOnClick);
        }

        // 右边
        if (righttext != null && !"".equals(righttext)) {
            headRightTv.setVisibility(View.VISIBLE);
            headRightTv.setText(righttext);
        } else {
            headRightTv.setVisibility(View.GONE);
        }
        if (rightdraw == 0) {
            headRightIv.setVisibility(View.GONE);
        } else {
            headRightIv.setVisibility(View.VISIBLE);
            headRightIv.setBackgroundResource(rightdraw);
        }

        if (rightOnClick != null) {
            headRightFl.setOnClickListener(rightOnClick);
        }


    }


    /**
     * These setters only store values and return this for chaining; for example,
     * setTitle("A").setRighttext("B") followed by setUI() shows both.
     */
    public HeadView setTitle(String title) {
        this.title = title;
        return this;
    }

    public HeadView setLefttext(String lefttext) {
        this.lefttext = lefttext;
        return this;
    }

    public HeadView setLeftAnothertext(String text) {
        this.leftAnotherText = text;
        return this;
    }

    public HeadView setRighttext(String righttext) {
        this.righttext = righttext;
        return this;
    }

    public HeadView setRightdraw(int rightdraw) {
        this.rightdraw = rightdraw;
        return this;
    }

    /**
     * Casts to LinearLayout.LayoutParams, so the view must already have params of that type, as it
     * does inside a LinearLayout parent; the left, right and bottom margins are reset to 0.
     */
    public void setMarginTop(int marginTop) {
        LayoutParams params = (LayoutParams) getLayoutParams();
        params.setMargins(0,marginTop,0,0);
        setLayoutParams(params);
    }


    public HeadView setLeftdraw(int leftdraw) {
        this.leftdraw = leftdraw;
        return this;
    }

    public HeadView setLeftOnClick(View.OnClickListener leftOnClick) {
        this.leftOnClick = leftOnClick;
        return this;
    }


    public HeadView setLeftAnotherOnClick(View.OnClickListener leftOnClick) {
        this.leftAnotherOnClick = leftOnClick;
        return this;
    }


    public HeadView setRightOnClick(View.OnClickListener rightOnClick) {
        this.rightOnClick = rightOnClick;
        return this;
    }

    public HeadView setChooseOnClick(View.OnClickListener chooseOnClick) {
        this.chooseOnClick = chooseOnClick;
        return this;
    }
}
