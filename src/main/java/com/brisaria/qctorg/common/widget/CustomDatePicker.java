/*
 * Shows a bottom dialog with year, month and day wheels for picking a date range inside fixed
 * bounds. show loads the start date and opens the start tab, and the two tab clicks switch which
 * Calendar the wheels edit. Each wheel pick writes into that Calendar through select. refresh then
 * clamps it to the bounds and rebuilds all three wheels, so they offer only dates in range.
 * Confirm checks the order of the two dates and passes both to the ResultHandler, formatted with
 * the same pattern used for parsing.
 */
package com.brisaria.qctorg.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.brisaria.qctorg.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期区间选择：点开始、结束两栏切换要改的日期，年月日滚轮限定在startDate..endDate（yyyy-MM-dd）之间。
 * 确定把开始、结束日期交给handle，重置调reset。
 */
public class CustomDatePicker {

    private final Context context;
    private final ResultHandler handler;
    private final SimpleDateFormat format;
    private final Dialog dialog;

    private final Calendar startCalendar;// 可选范围
    private final Calendar endCalendar;
    private final Calendar beginSelected = Calendar.getInstance();// 选中的区间
    private final Calendar endSelected;
    private Calendar editing;// 滚轮正在改的日期

    private final DatePickerView yearPv;
    private final DatePickerView monthPv;
    private final DatePickerView dayPv;
    private final TextView startTv;
    private final TextView endTv;
    protected final TextView titleTv;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this(context, handler, startDate, endDate, "yyyy-MM-dd");
    }

    /**
     * pattern为yyyy-MM时只选年月：不显示日和区间两栏，开始、结束是同一个日期
     */
    CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate, String pattern) {
        this.context = context;
        this.handler = handler;
        // format must be set before the two parse calls below, because parse reads it.
        format = new SimpleDateFormat(pattern, Locale.CHINA);
        startCalendar = parse(startDate);
        endCalendar = parse(endDate);
        boolean withDay = pattern.endsWith("dd");
        // With a year-month pattern the end is the very same Calendar object as the start, so a
        // change to one is a change to both.
        endSelected = withDay ? Calendar.getInstance() : beginSelected;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        yearPv = view.findViewById(R.id.date_picker_year);
        monthPv = view.findViewById(R.id.date_picker_month);
        dayPv = view.findViewById(R.id.date_picker_day);
        startTv = view.findViewById(R.id.date_picker_start);
        endTv = view.findViewById(R.id.date_picker_end);
        titleTv = view.findViewById(R.id.date_picker_title);
        if (!withDay) {
            view.findViewById(R.id.date_picker_day_ll).setVisibility(View.GONE);
            view.findViewById(R.id.date_picker_range).setVisibility(View.GONE);
            view.findViewById(R.id.date_picker_reset).setVisibility(View.GONE);
        }

        yearPv.setOnSelectListener(text -> select(Calendar.YEAR, text));
        monthPv.setOnSelectListener(text -> select(Calendar.MONTH, text));
        dayPv.setOnSelectListener(text -> select(Calendar.DAY_OF_MONTH, text));
        startTv.setOnClickListener(v -> edit(beginSelected));
        endTv.setOnClickListener(v -> edit(endSelected));
        view.findViewById(R.id.date_picker_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.date_picker_confirm).setOnClickListener(v -> confirm());
        view.findViewById(R.id.date_picker_reset).setOnClickListener(v -> {
            handler.reset();
            dialog.dismiss();
        });
    }

    /**
     * 设置是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        yearPv.setIsLoop(isLoop);
        monthPv.setIsLoop(isLoop);
        dayPv.setIsLoop(isLoop);
    }

    /**
     * 开始、结束都从time开始选
     */
    public void show(String time) {
        // Both dates begin at time, and an unparseable time gives the current moment. refresh
        // clamps only the Calendar being edited, so the end date may lie outside the bounds until
        // its tab is opened.
        beginSelected.setTime(parse(time).getTime());
        endSelected.setTime(beginSelected.getTime());
        edit(beginSelected);
        dialog.show();
    }

    private void edit(Calendar calendar) {
        editing = calendar;
        startTv.setSelected(calendar == beginSelected);
        endTv.setSelected(calendar == endSelected);
        refresh();
    }

    /**
     * 滚轮选了一项：换年或换月时日子超出当月天数就取当月最后一天
     */
    private void select(int field, String text) {
        // The wheels show months 01..12 but Calendar.MONTH is 0-based, hence the minus one.
        int value = Integer.parseInt(text) - (field == Calendar.MONTH ? 1 : 0);
        int day = field == Calendar.DAY_OF_MONTH ? value : editing.get(Calendar.DAY_OF_MONTH);
        // Setting day 1 first avoids Calendar's lenient rollover. From Jan 31, choosing 02 gives
        // Feb 1, and the day is then set to min(31, 28) = Feb 28 (29 in a leap year) instead of
        // rolling into March.
        editing.set(Calendar.DAY_OF_MONTH, 1);
        editing.set(field, value);
        editing.set(Calendar.DAY_OF_MONTH, Math.min(day, editing.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
    }

    /**
     * 把正在改的日期限定在可选范围内，按它重排三个滚轮，刷新两栏的文字
     */
    private void refresh() {
        if (editing.before(startCalendar)) {
            editing.setTime(startCalendar.getTime());
        }
        if (editing.after(endCalendar)) {
            editing.setTime(endCalendar.getTime());
        }
        int year = editing.get(Calendar.YEAR);
        int month = editing.get(Calendar.MONTH) + 1;
        int startYear = startCalendar.get(Calendar.YEAR);
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        int endYear = endCalendar.get(Calendar.YEAR);
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        boolean firstMonth = year == startYear && month == startMonth;
        boolean lastMonth = year == endYear && month == endMonth;
        load(yearPv, startYear, endYear, year);
        // Months and days are narrowed only at the ends of the range. For bounds
        // 2023-03-15..2024-02-10 and editing at 2023-03-20, the wheels show years 2023..2024,
        // months 03..12 and days 15..31. At 2024-02-05 they show months 01..02 and days 01..10.
        load(monthPv, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, month);
        load(dayPv, firstMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? endCalendar.get(Calendar.DAY_OF_MONTH) : editing.getActualMaximum(Calendar.DAY_OF_MONTH),
                editing.get(Calendar.DAY_OF_MONTH));
        startTv.setText("开始时间\n" + format.format(beginSelected.getTime()));
        endTv.setText("结束时间\n" + format.format(endSelected.getTime()));
    }

    /**
     * setData resets the selection to the first item, so the wanted item is selected afterwards by
     * its padded text. A wheel with a single item is locked from scrolling.
     */
    private void load(DatePickerView pickerView, int from, int to, int selected) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(formatTimeUnit(i));
        }
        pickerView.setData(list);
        pickerView.setSelected(formatTimeUnit(selected));
        pickerView.setCanScroll(list.size() > 1);
    }

    private void confirm() {
        // An out-of-order range shows a toast and keeps the dialog open. In year-month mode both
        // dates are one object, so this check never fires.
        if (beginSelected.after(endSelected)) {
            PromptToast.makeText(context, "开始时间不能晚于结束时间", false).show();
            return;
        }
        handler.handle(format.format(beginSelected.getTime()), format.format(endSelected.getTime()));
        dialog.dismiss();
    }

    /**
     * On a ParseException the stack trace is printed and the current date and time are returned
     * instead.
     */
    private Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Pads to two digits (5 gives "05", 12 stays "12"), so the wheel text matches what setSelected
     * looks up and what Integer.parseInt in select reads back.
     */
    private String formatTimeUnit(int unit) {
        return unit < 10 ? "0" + unit : String.valueOf(unit);
    }

    /**
     * handle receives both dates as formatted text. The reset button calls reset and then closes
     * the dialog.
     */
    public interface ResultHandler {
        void handle(String startTime, String endTime);

        void reset();
    }
}
