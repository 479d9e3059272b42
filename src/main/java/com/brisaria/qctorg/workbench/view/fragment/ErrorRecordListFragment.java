/*
 * Exception-record tab page: inflates its layout and binds the single text view.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;

/**
 * 异常记录
 */
public class ErrorRecordListFragment extends BaseFragment {

    @BindView(R.id.this_is_fragment)
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent view, so the layout root gets no layout params from the
        // container.
        View view = inflater.inflate(R.layout.fragment_error_record_list, null, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
