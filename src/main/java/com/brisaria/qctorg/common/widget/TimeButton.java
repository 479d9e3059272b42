/*
 * A text view that counts down once per second. strateThread starts a worker thread that posts a
 * message each second and decrements time. The main-thread handler shows the remaining seconds
 * while the view is disabled, then restores the resend label and re-enables it. Detaching
 * interrupts the worker, and attaching again resumes from the remaining count.
 */
package com.brisaria.qctorg.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TimeButton extends AppCompatTextView {
    private  int time = 60;
    private Thread thread;
    /**
     * Set when detaching stopped a running countdown, so that the next attach restarts it.
     */
    private boolean resumeOnAttach;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开启线程
     */
    public void strateThread() {
        // Keeps two workers from decrementing the same counter.
        if (thread != null && thread.isAlive()) {
            return;
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // With time 3 the labels read 3s, 2s and 1s, and the reset message follows about
                // three seconds after the start.
                while (time > 0) {
                    handler.sendEmptyMessage(-9);
                    if (time <= 0) {
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Returning here skips the -8 reset, so time keeps the remaining seconds
                        // for the resume on attach.
                        return;
                    }
                    time--;
                }
                handler.sendEmptyMessage(-8);
            }
        });
        thread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            strateThread();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
            resumeOnAttach = true;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Created without a Looper argument, so its messages are handled on the thread that built the
     * view.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -9){
                setText(time + "s");
                setEnabled(false);
            }else if (msg.what == -8){
                setText("重新发送");
                setEnabled(true);
                // Resets to 60 whatever setTime set, so a custom start value must be set again
                // before each countdown.
                time = 60;
                thread = null;
            }
        }
    };

    public  void  setTime(int time){
        this.time = time;
    }
}
