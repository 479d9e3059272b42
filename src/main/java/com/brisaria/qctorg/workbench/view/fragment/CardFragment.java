/*
 * Shows a merchant's cards in a list and opens the add-card screen for the same merchant. The
 * merchant number comes in through the three-argument constructor, survives recreation through the
 * saved-state bundle, is exposed to the presenter through getMchNo and is passed on when the add
 * button is clicked. onCreateView binds the views and creates the adapter and presenter, so
 * onStart can ask the presenter for cards; getMchCardSuccess puts the result into the adapter.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.CustomScrollViewPager;
import com.brisaria.qctorg.workbench.model.bean.Card;
import com.brisaria.qctorg.workbench.presenter.MchCardPresenter;
import com.brisaria.qctorg.workbench.view.adapter.CardAdapetr;
import com.brisaria.qctorg.workbench.view.fragment.i.IMchCard;

import java.util.List;

public class CardFragment extends BaseFragment implements IMchCard {
    @BindView(R.id.card_lrev)
    ListView cardLrev;
    Unbinder unbinder;
    private CustomScrollViewPager pager;
    private int position;
    private CardAdapetr cardAdapetr;

    private MchCardPresenter presenter;
    private String mchNo;
    /**
     * Pager and position are optional; when pager is set, the inflated view is registered with it
     * at this position.
     */
    public CardFragment(CustomScrollViewPager pager, int position, String mchNo) {
        this.pager=pager;
        this.position=position;
        this.mchNo=mchNo;
    }

    /**
     * Used when the system recreates the fragment; pager then stays null and mchNo comes back in
     * onCreate.
     */
    public CardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mchNo null check keeps a value given by the constructor instead of overwriting it
        // with the saved one.
        if (savedInstanceState != null && mchNo == null) {
            mchNo = savedInstanceState.getString("mchNo");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mchNo", mchNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView= inflater.inflate(R.layout.fragment_card,null,false);
        if(pager!=null){
            pager.setObjectForPosition(fragmentView,position);
        }
        unbinder=ButterKnife.bind(this,fragmentView);
        initLrev();
        initPresenter();
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the card list is fetched again each time the fragment returns to
        // the foreground; presenter is set here because onCreateView runs before onStart.
        presenter.getMchCard();
    }

    private void initPresenter() {
        presenter=new MchCardPresenter(this);
    }

    private void initLrev() {
        cardAdapetr=new CardAdapetr(getContext());
        cardLrev.setAdapter(cardAdapetr);
        Utils.setListViewHeightBasedOnChildren(cardLrev);
    }

    @OnClick(R.id.card_btn)
    public void cardBtn() {
        ARouter.getInstance().build("/qctorg/addcard")
                .withString("mchNo", mchNo)
                .navigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getMchNo() {
        return mchNo;
    }

    @Override
    public void getMchCardSuccess(List<Card> cardList) {
        cardAdapetr.setCards(cardList);
        cardAdapetr.notifyDataSetChanged();
        // The height routine runs again once the new rows are in the adapter, since the call in
        // initLrev only saw an empty adapter.
        Utils.setListViewHeightBasedOnChildren(cardLrev);
    }

    @Override
    public void getMchCardFail() {

    }
}
