/*
 * Switches a content view between empty, template-empty, no-network and data states by handing the
 * chosen view to an OverlapViewHelper, and calls restoreLayout to show the data again. Builder
 * inflates the three state layouts from its stored ids, wires their clicks to a VaryViewCallBack
 * and returns a ready helper. A setUp method must run before its matching show method, and before
 * setViewBackground uses that view. The no-network view calls reGetData, and the template's
 * empty_btn calls btnOnClick.
 */
package com.brisaria.qctorg.common.vary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.brisaria.qctorg.R;

public class VaryViewHelper {

    private OverlapViewHelper mViewHelper;
    private View mEmptyView;
    private View mEmptyTemplateView;
    private View mErrorView;
    private View mNoNetwork;
    /**
     * Set only by the View constructor; Builder.build needs it to inflate the state layouts.
     */
    private Context mContext;

    public VaryViewHelper(View view) {
        this(new OverlapViewHelper(view));
        mContext = view.getContext();
    }

    public VaryViewHelper(OverlapViewHelper helper) {
        mViewHelper = helper;
    }


    public void setUpEmptyView(View view, final VaryViewCallBack callBack) {
        mEmptyView = view;
        // Made clickable so that touches on the empty view are consumed instead of reaching the
        // views behind it.
        mEmptyView.setClickable(true);
    }

    public void setUpEmptyTemplateView(View view, View.OnClickListener onClickListener) {
        mEmptyTemplateView = view;
        view.setClickable(true);
        // The template layout must contain an empty_btn button, or this call fails on null.
        Button button = mEmptyTemplateView.findViewById(R.id.empty_btn);
        button.setOnClickListener(onClickListener);
    }


    /**
     * Needs setUpEmptyView and setUpNoNetwork to have run first, since it changes both views.
     */
    public void setViewBackground(int colorId) {
        mEmptyView.setBackgroundResource(colorId);
        mNoNetwork.setBackgroundResource(colorId);
    }

    public void setUpErrorView(View view, View.OnClickListener onClickListener) {
        mErrorView = view;
        mErrorView.setClickable(true);
        mErrorView.setOnClickListener(onClickListener);

    }

    public void setUpNoNetwork(View view, View.OnClickListener onClickListener) {
        mNoNetwork = view;
        mNoNetwork.setClickable(true);
        mNoNetwork.setOnClickListener(onClickListener);
    }

    public void showEmptyView() {
        mViewHelper.showCaseLayout(mEmptyView);
    }

    public void showEmptyTemplateView() {
        mViewHelper.showCaseLayout(mEmptyTemplateView);
    }

    public void showNoNteworkView() {
        mViewHelper.showCaseLayout(mNoNetwork);
    }

    public void showDataView() {
        mViewHelper.restoreLayout();
    }

    /**
     * The show methods must not be called after this, because they go through mViewHelper.
     */
    public void releaseVaryView() {
        mViewHelper = null;
    }


    public interface VaryViewCallBack {

        void reGetData();

        View getVaryView();

        void btnOnClick();

    }

    public static class Builder {
        /**
         * getInstantiate hands out this one shared Builder, so layout ids set through it stay in
         * effect for every later build in the process.
         */
        public static Builder builder;
        private int emptyViewId = R.layout.layout_empty;
        private int emptyTemplateViewId = R.layout.layout_template_empty;
        private int nonetworkId = R.layout.layout_no_network;

        public static Builder getInstantiate() {
            if (builder == null) {
                builder = new Builder();
            }
            return builder;
        }

        public Builder setEmptyViewId(int emptyViewId) {
            this.emptyViewId = emptyViewId;
            return this;
        }

        public Builder setEmptyTemplateViewId(int emptyTemplateViewId) {
            this.emptyTemplateViewId = emptyTemplateViewId;
            return this;
        }

        public Builder setNoNetworkViewId(int nonetworkId) {
            this.nonetworkId = nonetworkId;
            return this;
        }

        public VaryViewHelper build(final VaryViewCallBack callBack) {
            // getVaryView supplies the content view that the state views replace.
            VaryViewHelper helper = new VaryViewHelper(callBack.getVaryView());
            // The views are inflated on every build with the caller's context and are not kept in
            // the Builder, so each build uses the layout ids set at that time.
            View emptyView = LayoutInflater.from(helper.mContext).inflate(emptyViewId, null);
            View emptyTemplateView = LayoutInflater.from(helper.mContext).inflate(emptyTemplateViewId, null);
            View noNetwork = LayoutInflater.from(helper.mContext).inflate(nonetworkId, null);
            helper.setUpEmptyView(emptyView, callBack);
            helper.setUpEmptyTemplateView(emptyTemplateView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.btnOnClick();
                }
            });
            helper.setUpNoNetwork(noNetwork, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.reGetData();
                }
            });
            return helper;
        }
    }
}
