/*
 * Shows a drop-down holding a search field and a list of agents rendered by AgentListAdapter. The
 * constructor fills the list with ten Agent objects and sets up dismissal on outside touches. show
 * anchors the popup under a view and dims the host activity's window until the popup is dismissed.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.mine.model.bean.Agent;
import com.brisaria.qctorg.workbench.view.adapter.AgentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AgentListPopup extends PopupWindow {

    private Context context;

    public AgentListPopup(Context mContext) {
        super(mContext);
        this.context = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_agent_list, null, false);
        final EditText agentListEt = (EditText) view.findViewById(R.id.agent_list_et);
        ListView agentListLv = view.findViewById(R.id.agent_list_lv);


        // Ten Agent objects built with the no-argument constructor, so the adapter gets whatever
        // default values Agent holds.
        List<Agent> modles = new ArrayList<>();
        modles.add(new Agent());
        modles.add(new Agent());
        modles.add(new Agent());
        modles.add(new Agent());
        modles.add(new Agent());
        modles.add(new Agent());
        modles.add(new Agent());
        modles.add(new Agent());
        modles.add(new Agent());
        modles.add(new Agent());

        agentListLv.setAdapter(new AgentListAdapter(mContext, modles));
        agentListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        setContentView(view);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.ListphotoSelect);
        // Same transparent backdrop and outside-touch handling as AgentDataPopup, so both popups
        // behave alike.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Dismissing here also fires the dismiss listener set in show, which restores the
                // window alpha.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return false;
                }
                return false;
            }
        });
    }



    public void show(View parent) {
        showAsDropDown(parent);
        // Requires the Context given to the constructor to be an AppCompatActivity. Any other
        // Context throws ClassCastException after the popup is already showing.
        final AppCompatActivity context = (AppCompatActivity) this.context;
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.3f;
        context.getWindow().setAttributes(lp);
        // Set anew on every show; it undoes the 0.3 dimming by setting alpha back to 1 however the
        // popup closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });
    }
}
