/*
 * Lists a merchant's credit cards, one row per card, each with the bank name and a formatted card
 * number.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户信用卡
 */
public class CardAdapetr extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so getCount is 0 before setCards.
     */
    private List<Card> cards = new ArrayList<>();

    public CardAdapetr(Context context) {
        this.context = context;
    }

    public void setCards(List<Card> cards) {
        // Replaces the list reference only; the caller has to refresh the list view itself.
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated for each call, without a parent, and convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_card, null, false);
        Card card = cards.get(position);
        ((TextView) view.findViewById(R.id.item_card_bank)).setText(card.getBankName());
        ((TextView) view.findViewById(R.id.item_card_num)).setText(RxDataTool.formatCard(card.getBankCardNo()));
        return view;
    }
}
