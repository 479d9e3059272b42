package com.brisaria.qctorg.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.bumptech.glide.Glide;

/**
 * A certificate photo (bank card front or back) over its label, inflated from
 * layout_certificate_card. It shows the sample art of app:certificateSrc until setImage gives a
 * photo (a server address or a local file), and falls back to that art when the photo fails to
 * load. The whole card is clickable: the screen sets the click that takes the photo.
 */
public class CertificateCard extends LinearLayout {

    private ImageView certificateIv;
    private TextView certificateTv;
    private int certificateSrc;

    public CertificateCard(Context context) {
        this(context, null);
    }

    public CertificateCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.layout_certificate_card, this, true);
        certificateIv = findViewById(R.id.certificate_card_iv);
        certificateTv = findViewById(R.id.certificate_card_tv);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CertificateCard);
        certificateSrc = typedArray.getResourceId(R.styleable.CertificateCard_certificateSrc, 0);
        certificateTv.setText(typedArray.getString(R.styleable.CertificateCard_certificateText));
        typedArray.recycle();
        certificateIv.setImageResource(certificateSrc);
    }

    /**
     * @param path 图片地址或本地文件路径，为空时显示示例图
     */
    public void setImage(String path) {
        if (path == null || "".equals(path)) {
            certificateIv.setImageResource(certificateSrc);
            return;
        }
        Glide.with(this).load(path).error(certificateSrc).into(certificateIv);
    }

    public void setText(String text) {
        certificateTv.setText(text);
    }
}
