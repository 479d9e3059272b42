/*
 * Shows one notice. The Notice passed in the "notice" extra supplies only its id, which the
 * presenter reads through getNoticeId to fetch the full record. getNoticeSuccess then puts the
 * title in the header and the HTML body in the WebView.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.mine.presenter.NoticeDetailPresenter;
import com.brisaria.qctorg.mine.view.activity.i.IMassageDetail;

/**
 * 消息详情：标题与HTML正文
 */
public class MassageDetailActivity extends BaseActivity implements IMassageDetail {

    @BindView(R.id.massagedetail_head)
    HeadView massagedetailHead;
    @BindView(R.id.massagedetail_wv)
    WebView massagedetailWv;

    private Notice notice;
    private NoticeDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massagedetail);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Must be set before the presenter is created and queried, because getNoticeId
        // dereferences it.
        notice = (Notice) getIntent().getSerializableExtra("notice");
        initView();
        presenter = new NoticeDetailPresenter(this);
        presenter.getNotice();
    }

    private void initView() {
        massagedetailHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        // Single-column layout and overview mode fit the HTML body to the screen width rather than
        // needing horizontal scrolling.
        massagedetailWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        massagedetailWv.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public int getNoticeId() {
        return notice.getNoticeId();
    }

    @Override
    public void getNoticeSuccess(Notice notice) {
        massagedetailHead.setTitle(notice.getTitle()).setUI();
        // A null base URL loads the body as HTML data in UTF-8. The title shown comes from the
        // fetched notice, not from the one passed in.
        massagedetailWv.loadDataWithBaseURL(null, notice.getDetail(), "text/html", "utf-8", null);
    }

    @Override
    public void getNoticeFail() {

    }
}
