/*
 * Binds each EventRecordParam in the adapter's data list to an item_activity_record row, filling
 * name, event time, task status label, amount and remark. ListBaseAdapter owns the data list and
 * calls getLayoutId for the row layout and onBindItemHolder for each position it shows.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.management.model.bean.EventRecordParam;

/**
 * @Describe 活动签到记录
 */
public class ActivitySignRecordAdapter extends ListBaseAdapter<EventRecordParam> {

    private Context context;

    public ActivitySignRecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_activity_record;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView activityItemName = holder.getView(R.id.item_activity_name);
        TextView activityItemTime = holder.getView(R.id.item_activity_time);
        TextView activityItemStatus = holder.getView(R.id.item_task_status);
        TextView activityItemMoney = holder.getView(R.id.item_activity_money);
        TextView activityRemark = holder.getView(R.id.item_activity_status);


        // The position indexes straight into the inherited data list, so it must lie within that
        // list's size.
        EventRecordParam eventRecordParam = getDataList().get(position);

        activityItemName.setText(eventRecordParam.getActivityName());
        activityItemTime.setText(eventRecordParam.getEventTime());

        // Only codes 0, 1 and 2 set a status label; any other code leaves the status text as it
        // already was.
        Integer status = eventRecordParam.getTaskStatus();

        if (status == 0) {
            activityItemStatus.setText("进行中");
        } else if (status == 1) {
            activityItemStatus.setText("完成");
        } else if (status == 2) {
            activityItemStatus.setText("失败");
        }

        // String concatenation appends the yuan sign to whatever the amount prints as, e.g. an
        // amount of 12.5 shows as "12.5元".
        activityItemMoney.setText(eventRecordParam.getEventMoney() + "元");
        activityRemark.setText(eventRecordParam.getRemark());


    }
}
