/*
 * Shows a merchant's terminals as list rows with serial number, terminal number, an optional
 * policy title and activation state. The unbind action passes the terminal's device id to an
 * OnClickListener when one is set. The info action navigates through ARouter to the detail route
 * with the same id as "tid". Values from setTerminals and setListener apply only to rows bound
 * afterwards.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.model.bean.Terminal;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户终端
 */

public class MchTerminalAdapter extends BaseAdapter {

    private Context context;
    private List<Terminal> terminals;
    private OnClickListener listener;

    public MchTerminalAdapter(Context context) {
        this.context = context;
        // Starts empty so getCount returns 0 before setTerminals is called.
        terminals = new ArrayList<>();
    }

    /**
     * Keeps the caller's list as is and does not notify the view.
     */
    public void setTerminals(List<Terminal> terminals) {
        this.terminals = terminals;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return terminals.size();
    }

    @Override
    public Object getItem(int position) {
        return terminals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row and holder are made on every call and convertView is not reused, so no
        // listener or visibility state carries over from another position. With a null root, the
        // row root's layout params are not resolved against parent.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_mchterminal, null, false);
        ViewHolder holder = new ViewHolder(inflate);

        final Terminal terminal = terminals.get(position);
        holder.itemMchterminalNum.setText(terminal.getDeviceSn());
        holder.itemMchterminalTeriminalNum.setText(terminal.getTerminalNo());

        // The policy line is hidden when the title is null or empty.
        if (terminal.getPolicyTitle() == null || "".equals(terminal.getPolicyTitle())) {
            holder.itemMchterminalProlicy.setVisibility(View.GONE);
        } else {
            holder.itemMchterminalProlicy.setVisibility(View.VISIBLE);
            holder.itemMchterminalProlicy.setText(terminal.getPolicyTitle());
        }
        // Only status "2" shows 未激活; any other value, null included, shows 已激活.
        if ("2".equals(terminal.getActivateStatus())) {
            holder.itemMchterminalStatus.setText("未激活");
        } else {
            holder.itemMchterminalStatus.setText("已激活");
        }
        // Without a listener at bind time the unbind text gets no click handler and taps do
        // nothing.
        if (listener != null) {
            holder.itemMchterminalUnbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.unBind(terminal.getDeviceId());
                }
            });
        }
        holder.itemMchterminalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/qctorg/terminaldetail").withInt("tid", terminal.getDeviceId()).navigation();
            }
        });
        return inflate;
    }

    static class ViewHolder {
        @BindView(R.id.item_mchterminal_num)
        TextView itemMchterminalNum;
        @BindView(R.id.item_mchterminal_teriminal_num)
        TextView itemMchterminalTeriminalNum;
        @BindView(R.id.item_mchterminal_prolicy)
        TextView itemMchterminalProlicy;
        @BindView(R.id.item_mchterminal_status)
        TextView itemMchterminalStatus;
        @BindView(R.id.item_mchterminal_unbind)
        TextView itemMchterminalUnbind;
        @BindView(R.id.item_mchterminal_info)
        TextView itemMchterminalInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        void unBind(int tid);
    }
}
