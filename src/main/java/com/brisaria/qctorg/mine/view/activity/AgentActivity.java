/*
 * Lets the user pick an agent from a list narrowed by substring search, and returns the pick to
 * the calling screen. onCreate binds views and builds the adapter over an empty list before
 * creating AgentPresenter. Every onStart asks the presenter for agents, and getAgentSuccess swaps
 * in the full list and reapplies the current search text. Typing or the keyboard search key
 * filters the list. Tapping an item returns the Agent in the result Intent under "agent" with
 * result code 2000, then finishes.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.mine.model.bean.Agent;
import com.brisaria.qctorg.mine.presenter.AgentPresenter;
import com.brisaria.qctorg.mine.view.activity.i.IAgent;
import com.brisaria.qctorg.mine.view.adapter.AgentAdapter;

import java.util.ArrayList;
import java.util.List;

public class AgentActivity extends BaseActivity implements IAgent {

    @BindView(R.id.agent_head)
    HeadView agentHead;
    @BindView(R.id.agent_et)
    EditText agentEt;
    @BindView(R.id.agent_lrev)
    ListView agentLrev;

    private AgentPresenter presenter;
    /**
     * Holds the full unfiltered list. search hands the adapter either this same list or a new
     * filtered one.
     */
    private List<Agent> agents;
    private AgentAdapter agentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        initPresenter();
    }


    /**
     * Reloads each time the screen becomes visible. presenter is not null here because onCreate
     * always runs before onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.getAgent();
    }

    private void initView() {
        agentHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();
        agents = new ArrayList<>();
        agentAdapter = new AgentAdapter(this);
        // The adapter starts on an empty list so the ListView has data before the first load
        // returns.
        agentAdapter.setDates(agents);
        agentLrev.setAdapter(agentAdapter);
        agentAdapter.setOnItemClickListener(new AgentAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(Agent agent) {
                Intent intent = new Intent();
                intent.putExtra("agent",agent);
                // BackTransferActivity accepts the pick only when both its request code and this
                // result code are 2000, and it reads the Agent with getSerializableExtra.
                setResult(2000,intent);
                finish();
            }
        });
        agentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = agentEt.getText().toString();
                search(s);
            }
        });
        agentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean action = false;
                // Only the search action is consumed. Returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) agentEt.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(agentEt.getWindowToken(), 0);
                    String keyword = agentEt.getText().toString();
                    search(keyword);
                    action = true;
                }
                return action;
            }
        });
    }
    private void initPresenter() {
        presenter = new AgentPresenter(this);
    }
    @Override
    public void getAgentSuccess(List<Agent> agents) {
        this.agents = agents;
        // Reapplying the current text keeps a filter typed before the load finished.
        search(agentEt.getText().toString());
    }

    @Override
    public void getAgentFail() {

    }

    /**
     * A null or empty key shows the full list. Otherwise it keeps agents whose name contains the
     * key, case-sensitively: for example, "Li" matches "Lin" but not "lin".
     */
    private void search(String key){
        List<Agent> temAgents = new ArrayList<>();
        if (key == null || "".equals(key)){
            temAgents = agents;
        }else{
            for (Agent a:agents){
                if (a.getAgentName().indexOf(key) != -1){
                    temAgents.add(a);
                }
            }
        }
        agentAdapter.setDates(temAgents);
        agentAdapter.notifyDataSetChanged();
    }
}
