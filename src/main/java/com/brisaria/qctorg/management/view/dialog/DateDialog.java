/*
 * Shows a year/month picker dialog whose wheels are limited to the range between a start and end
 * month given as yyyy-MM. The constructor validates both bounds and parses them; onCreate then
 * derives the numeric bounds, fills the year and month lists, attaches wheel listeners and finally
 * scrolls to showTime. Picking a year rebuilds the month list for that year. Picking a month
 * updates selectedCalender. Both write the chosen yyyy-MM into the top text view. Confirm hands
 * that text to ResultHandler.selectDate, and the all button calls selectAll. setShowTime must
 * supply a valid month before the dialog is created or shown, since setType, show and the
 * date-text click all format showTime.
 */
package com.brisaria.qctorg.management.view.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.widget.DatePickerView;
import com.brisaria.qctorg.common.widget.PromptToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateDialog extends Dialog {

    @BindView(R.id.et_date_start) TextView tvDateStart;
    @BindView(R.id.dv_date_year) DatePickerView dvDateYear;
    @BindView(R.id.dv_date_month) DatePickerView dvDateMonth;

    private Context context;
    private ResultHandler handler;

    /**
     * Parsed lower and upper bounds of the selectable range; each is the first instant of its
     * month.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Months here are 1-based (1 to 12), unlike Calendar.MONTH.
     */
    private int startYear, startMonth, endYear, endMonth;
    /**
     * spanYear is true when the bounds fall in different years; spanMon only when they share a
     * year but differ in month.
     */
    private boolean spanYear, spanMon;

    /**
     * Tracks the year and month currently chosen on the wheels; it starts at the start bound in
     * initParameter.
     */
    private Calendar selectedCalender;
    private ArrayList<String> year, month;
    /**
     * Last chosen month as yyyy-MM; empty until a wheel is moved, which setType uses to fall back
     * to showTime.
     */
    private String selectMonth;

    /**
     * Gates setIsLoop, setSelectedTime and show; it is only true when both constructor bounds
     * parse strictly.
     */
    private boolean canAccess = false;
    private Date showTime;
    private static final int MAX_MONTH = 12;

    /**
     * Shared by parsing and formatting so every displayed and returned month uses the same yyyy-MM
     * shape.
     */
    private SimpleDateFormat monthSf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    /**
     * If either bound fails validation, canAccess stays false and context, handler and both
     * calendars remain null.
     */
    public DateDialog(Context context, ResultHandler handler, String startTime, String endTime) {
        super(context, R.style.dialog);
        //检查开始时间和结束时间是否符合规范
        if (isValidDate(startTime, "yyyy-MM") && isValidDate(endTime, "yyyy-MM")) {
            canAccess = true;
            this.context = context;
            this.handler = handler;
            this.selectedCalender = Calendar.getInstance();
            startCalendar = Calendar.getInstance();
            endCalendar = Calendar.getInstance();
            try {
                startCalendar.setTime(monthSf.parse(startTime));
                endCalendar.setTime(monthSf.parse(endTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it touches the wheels; the following calls must keep
        // this order, since initTimer needs the bounds from initParameter and setType needs the
        // filled lists.
        setIsLoop(false);
        initParameter();
        initTimer();
        addListener();
        setType();
    }

    /**
     * 初始化默认显示类型
     */
    private void setType() {
        if (RxDataTool.isNullString(selectMonth)) {
            //初始未选择年月,默认显示设置的日期
            selectMonth = monthSf.format(showTime);
        }
        //显示选择日期
        tvDateStart.setText(selectMonth);
        //设置滚动到默认日期
        setSelectedTime(monthSf.format(showTime));
    }

    private void initParameter() {
        // Calendar.MONTH is zero-based, so 1 is added; a start of 2018-05 gives startYear 2018 and
        // startMonth 5.
        startYear = startCalendar.get(Calendar.YEAR);
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        // For 2018-05 to 2019-03, spanYear is true and spanMon false; for 2018-03 to 2018-07,
        // spanYear is false and spanMon true.
        spanYear = startYear != endYear;
        spanMon = !spanYear && startMonth != endMonth;
        selectedCalender.setTime(startCalendar.getTime());
    }

    /**
     * 初始化时间
     */
    private void initTimer() {
        initArrayList();
        // Across years every year from start to end is listed, and the month list begins with the
        // start year's months; for 2018-05 to 2019-03 that is years 2018, 2019 and months 05 to
        // 12.
        if (spanYear) {
            for (int i = startYear; i <= endYear; i++) {
                year.add(String.valueOf(i));
            }
            for (int i = startMonth; i <= MAX_MONTH; i++) {
                month.add(formatTimeUnit(i));
            }
        } else {
            // Within one year, the single year and only the months between the bounds are listed,
            // e.g. 2018 with 03 to 07.
            if (spanMon) {
                year.add(String.valueOf(startYear));
                for (int i = startMonth; i <= endMonth; i++) {
                    month.add(formatTimeUnit(i));
                }
            }
        }
        loadComponent();
    }

    private void initArrayList() {
        if (year == null) { year = new ArrayList<>(); }
        if (month == null) { month = new ArrayList<>(); }
        year.clear();
        month.clear();
    }

    /**
     * 加载年份和月份数据
     */
    private void loadComponent() {
        dvDateYear.setData(year);
        dvDateMonth.setData(month);
        // Both wheels start on their first entry, which matches selectedCalender being set to the
        // start bound.
        dvDateYear.setSelected(0);
        dvDateMonth.setSelected(0);
        executeScroll();
    }

    /**
     * 开启滚动事件
     */
    private void executeScroll() {
        // A wheel can only scroll when it holds more than one entry; this is rechecked after every
        // selection because the month list changes size.
        dvDateYear.setCanScroll(year.size() > 1);
        dvDateMonth.setCanScroll(month.size() > 1);
    }

    /**
     * 添加所监听事件
     */
    private void addListener() {
        dvDateYear.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override public void onSelect(String text) {
                // The year is applied before monthChange so the rebuilt month list and the reset
                // month both follow the new year.
                selectedCalender.set(Calendar.YEAR, Integer.parseInt(text));
                monthChange();
                selectMonth = monthSf.format(selectedCalender.getTime());
                tvDateStart.setText(monthSf.format(selectedCalender.getTime()));
                executeScroll();
            }
        });
        dvDateMonth.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override public void onSelect(String text) {
                // Day is forced to 1 before changing the month so a day such as 31 cannot roll a
                // short month into the next one.
                selectedCalender.set(Calendar.DATE, 1);
                selectedCalender.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                selectMonth = monthSf.format(selectedCalender.getTime());
                tvDateStart.setText(monthSf.format(selectedCalender.getTime()));
                executeScroll();
            }
        });
    }

    /**
     * 当年份修改的时候刷新月份数据
     */
    private void monthChange() {
        // Start year offers startMonth to 12, end year offers 1 to endMonth, and years between
        // offer all twelve. The start year is tested first. For 2018-05 to 2020-03, picking 2019
        // gives 01 to 12 and picking 2020 gives 01 to 03.
        month.clear();
        int selectedYear = selectedCalender.get(Calendar.YEAR);
        if (selectedYear == startYear) {
            for (int i = startMonth; i <= MAX_MONTH; i++) {
                month.add(formatTimeUnit(i));
            }
        } else if (selectedYear == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                month.add(formatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= MAX_MONTH; i++) {
                month.add(formatTimeUnit(i));
            }
        }
        // The chosen month resets to the first entry of the new list so the calendar never holds a
        // month outside the allowed range.
        selectedCalender.set(Calendar.MONTH, Integer.parseInt(month.get(0)) - 1);
        dvDateMonth.setData(month);
        dvDateMonth.setSelected(0);
        executeAnimator(dvDateMonth);
    }

    /**
     * 滚轮动画效果
     */
    private void executeAnimator(View view) {
        // A 200 ms fade out and back with a 1.3 scale pulse signals that the month wheel's
        // contents changed.
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1F, 0F, 1F),
                PropertyValuesHolder.ofFloat("scaleX", 1F, 1.3F, 1F),
                PropertyValuesHolder.ofFloat("scaleY", 1F, 1.3F, 1F)
        ).setDuration(200).start();
    }

    /**
     * 设置默认显示日期
     */
    public void setShowTime(String time) {
        // An invalid string leaves showTime unchanged rather than clearing it.
        if (isValidDate(time, "yyyy-MM")) {
            try {
                showTime = monthSf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void show() {
        super.show();
        if (canAccess) {
            // Re-scrolls and refreshes the text only when start is strictly earlier than end;
            // equal bounds leave the view as onCreate set it.
            if (startCalendar.getTime().getTime() < endCalendar.getTime().getTime()) {
                canAccess = true;
                setSelectedTime(monthSf.format(showTime));
                tvDateStart.setText(monthSf.format(showTime));
                tvDateStart.setSelected(true);
            }
        }
    }

    /**
     * 设置滚动特效
     * @param isLoop true为无限滚动
     */
    public void setIsLoop(boolean isLoop) {
        if (canAccess) {
            dvDateYear.setIsLoop(isLoop);
            dvDateMonth.setIsLoop(isLoop);
        }
    }

    /**
     * 设置滚动到指定日期
     * @param time 时间格式：yyyy-MM
     */
    public void setSelectedTime(String time) {
        if (canAccess) {
            // Expects yyyy-MM; without a dash, str[1] throws ArrayIndexOutOfBoundsException.
            String[] str = time.split("-");
            dvDateYear.setSelected(str[0]);
            selectedCalender.set(Calendar.YEAR, Integer.parseInt(str[0]));
            month.clear();
            int selectedYear = selectedCalender.get(Calendar.YEAR);
            if (selectedYear == startYear) {
                // Unlike monthChange, the start-year branch caps at endMonth when start and end
                // share a year, so single-year ranges stay within their bounds.
                for (int i = startMonth; i <= (startYear == endYear ? endMonth : MAX_MONTH); i++) {
                    month.add(formatTimeUnit(i));
                }
            } else if (selectedYear == endYear) {
                for (int i = 1; i <= endMonth; i++) {
                    month.add(formatTimeUnit(i));
                }
            } else {
                for (int i = 1; i <= MAX_MONTH; i++) {
                    month.add(formatTimeUnit(i));
                }
            }
            dvDateMonth.setData(month);
            // The month wheel is selected by text, so the value must be zero-padded like the list
            // entries, e.g. 07 rather than 7.
            dvDateMonth.setSelected(str[1]);
            selectedCalender.set(Calendar.MONTH, Integer.parseInt(str[1]) - 1);
            executeAnimator(dvDateMonth);
            executeScroll();
        }
    }

    /**
     * Tapping the date text scrolls both wheels back to showTime, and fills the text with showTime
     * only if it is empty.
     */
    @OnClick(R.id.et_date_start) public void onEtDateStartClicked() {
        tvDateStart.setSelected(true);
        canAccess = true;
        setSelectedTime(monthSf.format(showTime));
        String m = tvDateStart.getText().toString();
        if (m == null || "".equals(m)) {
            tvDateStart.setText(monthSf.format(showTime));
        }
    }

    @OnClick(R.id.btn_date_close) public void onBtnDateCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_date_all) public void onBtnDateDayClicked() {
        handler.selectAll();
        dismiss();
    }

    /**
     * The returned value is whatever the text view shows, normally yyyy-MM; an empty text shows a
     * prompt and keeps the dialog open.
     */
    @OnClick(R.id.btn_date_affirm) public void onBtnDateAffirmClicked() {
        String m = tvDateStart.getText().toString();
        if (m == null || "".equals(m)) {
            PromptToast.makeText(context, "请选择日期", false).show();
        } else {
            handler.selectDate(m);
            dismiss();
        }
    }

    /**
     * Despite its name, the second argument is a SimpleDateFormat pattern; strict parsing rejects
     * out-of-range fields such as month 13, and any exception, including one from null input,
     * yields false.
     */
    private boolean isValidDate(String str, String separator) {
        SimpleDateFormat sdf = new SimpleDateFormat(separator, Locale.CHINA);
        boolean validDate = false;
        try {
            sdf.setLenient(false);
            sdf.parse(str);
            validDate = true;
        } catch (Exception e) { /* 捕获异常表示日期不符合规范 */ }
        return validDate;
    }

    /**
     * Pads single digits so months display and match as two characters, e.g. 5 becomes 05 and 12
     * stays 12.
     */
    private String formatTimeUnit(int unit) {
        return unit < 10 ? "0" + String.valueOf(unit) :
                String.valueOf(unit);
    }

    /**
     * 比较日期
     * @param end 结束日期
     * @param start 开始日期
     * @return true:结束日期大于或等于开始日期
     *          false:结束日期小于开始日期或日期不符合规范
     */
    private boolean compareDate(String start, String end) {
        boolean result = false;
        if (isValidDate(start, "yyyy-MM-dd") && isValidDate(end, "yyyy-MM-dd")) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date sDate;
            Date eDate;
            try {
                sDate = df.parse(start);
                eDate = df.parse(end);
                if (eDate.getTime() >= sDate.getTime()) {
                    result = eDate.getTime() == sDate.getTime() || eDate.getTime() > sDate.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 选择结果回调
     */
    public interface ResultHandler {

        /**
         * 选择日期
         * @param time 如：2018-05
         */
        void selectDate(String time);

        /**
         * 选择全部
         */
        void selectAll();
    }
}
