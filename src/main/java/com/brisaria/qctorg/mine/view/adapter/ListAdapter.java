/*
 * Feeds a list view from cashback policy items. getCount and getItem read the list, and getView
 * fills each row with the policy title and the reward amount followed by 元; a reward of 50 shows
 * as "50元".
 */
package com.brisaria.qctorg.mine.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.mine.model.bean.Policy;

import java.util.List;

/**
 * 返现政策列表；a null list counts as empty.
 */
public class ListAdapter extends BaseAdapter {

    private Context context;
    private List<Policy.ListBean> list;

    public ListAdapter(Context context, List<Policy.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list != null ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the view passed in for reuse is replaced.
        view = LayoutInflater.from(context).inflate(R.layout.item_policy_return, null, false);
        // Unlike getCount, this does not check for a null list; it is only reached for positions
        // below getCount, which is 0 when the list is null.
        Policy.ListBean bean = list.get(i);
        ((TextView) view.findViewById(R.id.item_policy_title)).setText(bean.getPolicyTitle());
        ((TextView) view.findViewById(R.id.item_policy_money)).setText(bean.getRewardMoney() + "元");
        return view;
    }
}
