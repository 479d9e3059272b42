/*
 * Binds TransferRecord entries into rows showing recipient name, SN range, count, type, status and
 * time, with two buttons per row. The allocationType given at construction sets the recipient
 * label and the undo button text for every row. Each record's own type and status decide whether
 * undo is enabled. Pressing undo hands the record's allocation id to the supplied OnClickListener.
 * Pressing detail routes to the transfer detail path with that id and the adapter's
 * allocationType.
 */
package com.brisaria.qctorg.mine.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TransferRecordAdapter extends ListBaseAdapter<TransferRecord> {

    /**
     * Receives the allocation id when a row's undo button is clicked.
     */
    private OnClickListener onClickListener;
    /**
     * Screen-level allocation type; "02" selects the first label and undo text, and any other
     * value, null included, selects the second.
     */
    private String allocationType;

    public TransferRecordAdapter(Context context, String allocationType, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
        this.allocationType = allocationType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_transfer_record;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView nameLabel = holder.getView(R.id.item_transfer_name_lab);
        TextView name = holder.getView(R.id.item_transfer_name);
        TextView startSN = holder.getView(R.id.item_transfer_startsn);
        TextView endSN = holder.getView(R.id.item_transfer_endsn);
        TextView number = holder.getView(R.id.item_transfer_number);
        TextView type = holder.getView(R.id.item_transfer_type);
        TextView status = holder.getView(R.id.item_transfer_status);
        TextView time = holder.getView(R.id.item_transfer_time);
        Button rollBack = holder.getView(R.id.item_transfer_left_btn);
        Button transferDetail = holder.getView(R.id.item_transfer_right_btn);

        TransferRecord record = getDataList().get(position);

        if ("02".equals(allocationType)) {
            //划拨对象
            nameLabel.setText("划拨对象：");
        } else {
            nameLabel.setText("回拨对象：");
        }

        //姓名
        name.setText(record.getToUserName());

        //开始SN
        startSN.setText(record.getBeginSn());

        //结束SN
        endSN.setText(record.getEndSn());

        //数量
        int count = record.getAllocationCount();
        // Concatenating with an empty string turns the int into text; passing the int to setText
        // directly would be read as a resource id.
        number.setText(count + "");

        //类型
        String statusType = record.getAllocationType();
        // Maps the record's two-digit type code to its label: codes 01 to 05 each have one, and
        // any other code shows dashes.
        switch (statusType) {
            case "01":
                type.setText("出库");
                break;
            case "02":
                type.setText("划拨");
                break;
            case "03":
                type.setText("回拨");
                break;
            case "04":
                type.setText("配置");
                break;
            case "05":
                type.setText("退库");
                break;
            default:
                type.setText("----");
                break;
        }
        //状态
        String statusString = record.getAllocationStatus();
        // Only status "0" sets the view's selected state; "1" and unknown codes clear it
        // explicitly, so a reused row does not keep a stale selection.
        if ("0".equals(statusString)) {
            status.setText("撤销");
            status.setSelected(true);
        } else if ("1".equals(statusString)) {
            status.setText("正常");
            status.setSelected(false);
        } else {
            status.setText("----");
            status.setSelected(false);
        }

        //时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Time 0 shows empty text; otherwise the millisecond value is formatted as a full date and
        // time.
        time.setText(record.getCreTime() == 0 ? "" : sdf.format(new Date(record.getCreTime())));


        //撤销按钮
        if ("01".equals(statusType)) {
            rollBack.setEnabled(false);
            rollBack.setText("出库无法撤销");
        } else {
            boolean canBack = "Y".equals(record.getCanBack());
            //status 0：撤销 1：正常
            if (canBack && "1".equals(statusString)) {
                rollBack.setEnabled(true);
                rollBack.setText("02".equals(allocationType) ? "撤销划拨" : "撤销回拨");
            } else {
                rollBack.setEnabled(false);
                rollBack.setText("02".equals(allocationType) ? "撤销划拨" : "撤销回拨");
            }
        }
        // The listener is attached on every row, but a disabled button delivers no clicks, so only
        // enabled rows reach rollBack.
        rollBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.rollBack(record.getAllocationId());
            }
        });

        transferDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the record's allocation id as "aid" and the adapter's allocationType as
                // "type" to the detail route.
                ARouter.getInstance().build("/qctorg/transferdetail")
                        .withInt("aid", record.getAllocationId())
                        .withString("type", allocationType)
                        .navigation();
            }
        });
    }


    /**
     * Implemented by whoever constructs the adapter, to perform the undo for a given allocation
     * id.
     */
    public interface OnClickListener {
        void rollBack(int allocationId);
    }
}
