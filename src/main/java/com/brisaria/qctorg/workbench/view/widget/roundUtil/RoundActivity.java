/*
 * Runs a progress screen on time alone. A Timer fires every 250 ms, and each tick advances
 * currentValue through four bands, highlighting the current step label and marking the previous
 * one done. Each tick then pushes the value to a RoundProgressBar and a ProgressBar. The activity
 * stores itself in a static field so the result screens can finish it, swallows back presses, and
 * cancels the timer in onDestroy.
 */
package com.brisaria.qctorg.workbench.view.widget.roundUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.base.ViewManager;
import com.brisaria.qctorg.common.widget.HeadView;

import java.util.Timer;
import java.util.TimerTask;

public class RoundActivity extends BaseActivity{
    @BindView(R.id.addTer_head)
    HeadView addTerHead;
    /**
     * Float accumulator, truncated to int for both bars.
     */
    float currentValue = 0;
    Button button;
    RoundProgressBar barStroke, barStrokeText, barFill;
    Timer updateTimer;
    TimerTask updateTimerTask;
    ProgressBar ProgressBar1;
    @BindView(R.id.sub_ing_btn1)TextView subIngBtn1;
    @BindView(R.id.sub_ing_btn2)TextView subIngBtn2;
    @BindView(R.id.sub_ing_btn3)TextView subIngBtn3;
    @BindView(R.id.sub_ing_btn4)TextView subIngBtn4;
    @BindView(R.id.sub_ing_btn5)TextView subIngBtn5;

    /**
     * Set in onCreate; AddTerSuccessActivity and AddTerErrorActivity call finish on it.
     */
    public static RoundActivity roundActivity;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_round_ing);
        ButterKnife.bind(this);
        roundActivity = this;
        barStrokeText = findViewById(R.id.barStrokeText);
        ProgressBar1 = findViewById(R.id.progressbar_ing);
        barStrokeText.setMax(100);
        updateTimer = new Timer();
        updateTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Step sizes slow the bar as it fills. Example: 20 ticks of 1.25 reach 25 after 5
                // s, and 29 ticks of 0.875 overshoot to 75.375. The 0.25 steps end at 99.125,
                // after which no branch matches and both bars stay at 99.
                if (currentValue < 25){
                    currentValue +=1.25;
                    subIngBtn1.setTextColor(Color.parseColor("#ffffff"));//设置字体颜色
                    subIngBtn1.setBackground(getResources().getDrawable(R.drawable.progress_ing_radius1));
                }else if (currentValue < 50){
                    currentValue +=1;
                    swipeBack(subIngBtn1);
                    subIngBtn2.setTextColor(Color.parseColor("#ffffff"));//设置字体颜色
                    subIngBtn2.setBackground(getResources().getDrawable(R.drawable.progress_ing_radius1));
                }else if (currentValue < 75){
                    currentValue +=0.875;
                    swipeBack(subIngBtn2);
                    subIngBtn3.setTextColor(Color.parseColor("#ffffff"));//设置字体颜色
                    subIngBtn3.setBackground(getResources().getDrawable(R.drawable.progress_ing_radius1));
                }else if (currentValue < 99){
                    currentValue +=0.25;
                    swipeBack(subIngBtn3);
                    subIngBtn4.setTextColor(Color.parseColor("#ffffff"));//设置字体颜色
                    subIngBtn4.setBackground(getResources().getDrawable(R.drawable.progress_ing_radius1));
                }
                // The cast truncates, e.g. 26.25 shows as 26.
                barStrokeText.setValue((int)currentValue);
                ProgressBar1.setProgress((int)currentValue);

            }
        };
        // Starts immediately and fires every 250 ms on the Timer's own thread. Each tick runs
        // updateTimerTask on the UI thread, the only thread that may change views.
        updateTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(updateTimerTask);
            }
        },0,250);

    }
    @Override
    protected void onDestroy() {
        // Cancelling stops the timer thread from posting further ticks that would touch this
        // screen's views after it is gone.
        updateTimer.cancel();
        super.onDestroy();
    }

    /**
     * Marks a step label done: second background, a check mark (or "5" for the fifth label) and
     * blue text.
     */
    public void swipeBack(TextView textView){
        textView.setBackground(getResources().getDrawable(R.drawable.progress_ing_radius2));
        if (textView == subIngBtn5){
            textView.setText("5");
        }else {
            textView.setText("√");
        }
        textView.setTextColor(Color.parseColor("#1D8BFC"));//设置字体颜色
    }
    /**
     * Delegates to the ViewManager singleton; nothing in this class calls it.
     */
    public void finishActivity(){
        ViewManager.getInstance().findActivitys();
    }
    @Override
    public void onBackPressed() {
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                return super.onKeyDown(keyCode,event);
            default:
                return false;
        }
    }
}
