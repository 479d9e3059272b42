package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAOptions;

/**
 * Draws a chart in a web page: the options go to the local page AAChartView.html as JSON, whose
 * drawChart(options) renders them. The page is loaded on the first draw; a draw made before it
 * has finished loading is made once it has.
 */
public class AAChartView extends WebView {
    private static final String PAGE = "file:///android_asset/AAChartView.html";

    private boolean pageLoaded;
    private String optionsJson;

    public AAChartView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(0);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        aa_drawChartWithChartOptions(chartModel.aa_toAAOptions());
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        boolean first = optionsJson == null;
        optionsJson = new Gson().toJson(options);
        if (pageLoaded) {
            drawChart();
        } else if (first) {
            setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    pageLoaded = true;
                    drawChart();
                }
            });
            loadUrl(PAGE);
        }
    }

    private void drawChart() {
        evaluateJavascript("drawChart(" + optionsJson + ")", null);
    }
}
