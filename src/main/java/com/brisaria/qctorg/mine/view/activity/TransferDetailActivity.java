/*
 * Shows one transfer or back-transfer record. onCreate reads the record id "aid" and the "type"
 * extra, labels every field with the matching word, and asks the presenter for the detail, which
 * reads the id through getAllocationId. getTransferDetailSuccess then fills the text views, maps
 * the type and status codes to labels, formats the creation time and lists the record's serial
 * numbers.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.MyListView;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;
import com.brisaria.qctorg.mine.presenter.TransferDetailPresenter;
import com.brisaria.qctorg.mine.view.activity.i.ITransferDetail;
import com.brisaria.qctorg.mine.view.adapter.TransferSNAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 划拨（type=02）、回拨（type=03）明细：记录的各项与SN列表
 */
public class TransferDetailActivity extends BaseActivity implements ITransferDetail {

    @BindView(R.id.transfer_detail_head)
    HeadView transferDetailHead;
    @BindView(R.id.transfer_detail_info)
    TextView transferDetailInfo;
    @BindView(R.id.transfer_detail_name_lab)
    TextView transferDetailNameLab;
    @BindView(R.id.transfer_detail_name)
    TextView transferDetailName;
    @BindView(R.id.transfer_detail_startsn)
    TextView transferDetailStartsn;
    @BindView(R.id.transfer_detail_endsn)
    TextView transferDetailEndsn;
    @BindView(R.id.transfer_detail_number_lab)
    TextView transferDetailNumberLab;
    @BindView(R.id.transfer_detail_number)
    TextView transferDetailNumber;
    @BindView(R.id.transfer_detail_deliver)
    TextView transferDetailDeliver;
    @BindView(R.id.transfer_detail_type_lab)
    TextView transferDetailTypeLab;
    @BindView(R.id.transfer_detail_type)
    TextView transferDetailType;
    @BindView(R.id.transfer_detail_status_lab)
    TextView transferDetailStatusLab;
    @BindView(R.id.transfer_detail_status)
    TextView transferDetailStatus;
    @BindView(R.id.transfer_detail_time_lab)
    TextView transferDetailTimeLab;
    @BindView(R.id.transfer_detail_time)
    TextView transferDetailTime;
    @BindView(R.id.transfer_detail_lv)
    MyListView transferDetailLv;

    /**
     * Defaults to 0 when the intent carries no "aid"; getAllocationId returns it unchanged.
     */
    private int aid;
    /**
     * Only decides the labels; the type line for the record comes from the record's own allocation
     * type.
     */
    private String type;
    private TransferDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transferdetail);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        aid = getIntent().getIntExtra("aid", 0);
        type = getIntent().getStringExtra("type");
        // Labels are set before the request so the screen is titled while the detail loads.
        initView();
        presenter = new TransferDetailPresenter(this);
        presenter.getTransferDetail();
    }

    private void initView() {
        // Only "02" reads as a transfer; any other type is shown as a back-transfer.
        String name = "02".equals(type) ? "划拨" : "回拨";
        transferDetailHead.setTitle(name + "明细").setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        transferDetailInfo.setText(name + "信息");
        transferDetailNameLab.setText(name + "对象：");
        transferDetailNumberLab.setText(name + "数量：");
        transferDetailTypeLab.setText(name + "类型：");
        transferDetailStatusLab.setText(name + "状态：");
        transferDetailTimeLab.setText(name + "时间：");
    }

    @Override
    public int getAllocationId() {
        return aid;
    }

    @Override
    public void getTransferDetailSuccess(TransferRecord record) {
        transferDetailName.setText(record.getToUserName());
        transferDetailStartsn.setText(record.getBeginSn());
        transferDetailEndsn.setText(record.getEndSn());
        // Appending "" turns the count into text, because TextView.setText(int) would treat the
        // number as a string resource id.
        transferDetailNumber.setText(record.getAllocationCount() + "");
        transferDetailDeliver.setText(record.getFromUserName());
        // Allocation type codes "01" to "05" each get their own label, so the line shows the
        // record's real type whatever screen opened it; any other value, null included, shows
        // "----".
        if ("01".equals(record.getAllocationType())) {
            transferDetailType.setText("出库");
        } else if ("02".equals(record.getAllocationType())) {
            transferDetailType.setText("划拨");
        } else if ("03".equals(record.getAllocationType())) {
            transferDetailType.setText("回拨");
        } else if ("04".equals(record.getAllocationType())) {
            transferDetailType.setText("配置");
        } else if ("05".equals(record.getAllocationType())) {
            transferDetailType.setText("退库");
        } else {
            transferDetailType.setText("----");
        }
        // status 0：撤销 1：正常
        if ("0".equals(record.getAllocationStatus())) {
            transferDetailStatus.setText("撤销");
        } else if ("1".equals(record.getAllocationStatus())) {
            transferDetailStatus.setText("正常");
        } else {
            transferDetailStatus.setText("----");
        }
        // creTime is read as epoch milliseconds and formatted in the device's default time zone. A
        // value of 0 is shown as an empty field rather than as the epoch date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        transferDetailTime.setText(record.getCreTime() == 0 ? "" : sdf.format(new Date(record.getCreTime())));
        // A new adapter is set on each success, replacing any list shown before.
        transferDetailLv.setAdapter(new TransferSNAdapter(this, record.getSnList()));
    }

    /**
     * A failed load leaves the views as initView set them.
     */
    @Override
    public void getTransferDetailFail() {

    }
}
