/*
 * A bottom popup with two linked wheels, one for a province and one for a city within it. The
 * constructor inflates the layout, builds the popup and immediately requests the city list,
 * showing a loading view until the list arrives. initUI then fills the wheels from the first
 * province. The wheel listeners keep the chosen City objects and their names in step. The confirm
 * button checks the choice against blocked regions before handing it to the ProviceViewImpl and
 * closing the popup.
 */
package com.brisaria.qctorg.common.addresschoose;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.City;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.common.widget.WheelView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProviceSelectView {

    /**
     * Both stay null until the list loads, and confirm refuses to proceed while either is null.
     */
    private City selectProvice, selectCity;
    private PopupWindow addrPopWindow;
    /**
     * The index of the chosen province in cities, used to find its City list when the city wheel
     * moves.
     */
    private int selectProviceId = 0;//选择的省份的ID
    private QMUIEmptyView qmuiEmptyView;
    private List<City> cities = new ArrayList<>();
    private Context context;
    private ProviceViewImpl proviceView;

    /*省份*/
    private WheelView mProvincePicker;
    /*城市*/
    private WheelView mCityPicker;
    private View contentView;
    private int mWidth;
    private int mHeight;
    private LinearLayout boxBtnCancel;
    private LinearLayout boxBtnOk;
    protected String mCurrentCity;
    protected String mCurrentProvice;
    /**
     * Maps each province name to its city names in wheel order, so an index here matches the same
     * index in that province's getCityList().
     */
    protected Map<String, ArrayList<String>> mCitisDatasMap = new HashMap<>();
    protected ArrayList<String> mProvinceDatas;

    public ProviceSelectView(Context context, ProviceViewImpl proviceView) {
        this.context = context;
        this.proviceView = proviceView;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.addr_picker, null);
        initProviceSelectView();
    }

    /**
     * Shows the popup pinned to the bottom and dims the host window to 0.3 alpha, and the dismiss
     * listener restores alpha 1. The context must be a BaseActivity, or the cast throws.
     */
    public void showAtLocation(View rootview) {
        addrPopWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BaseActivity activity = (BaseActivity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
        addrPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BaseActivity activity = (BaseActivity) context;
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    public void initProviceSelectView() {
        mProvincePicker = contentView.findViewById(R.id.province);
        mCityPicker = contentView.findViewById(R.id.city);
        boxBtnCancel = contentView.findViewById(R.id.box_btn_cancel);
        boxBtnOk = contentView.findViewById(R.id.box_btn_ok);
        qmuiEmptyView = contentView.findViewById(R.id.loading);

        calWidthAndHeight(context);
        addrPopWindow = new PopupWindow(contentView,
                mWidth, mHeight, false);
        // A background drawable is set so that touches outside the popup can dismiss it.
        addrPopWindow.setBackgroundDrawable(new BitmapDrawable());
        addrPopWindow.setAnimationStyle(R.style.ListphotoSelect);
        addrPopWindow.setOutsideTouchable(true);
        addrPopWindow.setFocusable(true);
        addrPopWindow.setTouchable(true);

        mProvincePicker.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                // Acts only when the province actually changes. It reloads the city wheel with
                // that province's cities and selects the first one, so selectCity stays inside
                // selectProvice.
                String provice = mProvinceDatas.get(id);
                if (!mCurrentProvice.equals(provice)) {
                    selectProviceId = id;
                    selectProvice = cities.get(id);
                    mCurrentProvice = mProvinceDatas.get(id);
                    ArrayList<String> cities = mCitisDatasMap.get(mCurrentProvice);
                    mCityPicker.resetData(cities);
                    mCityPicker.setDefault(0);
                    int nPCity = 0;
                    // Index 0 matches the setDefault(0) call above.
                    selectCity = ProviceSelectView.this.cities.get(id).getCityList().get(nPCity);
                    mCurrentCity = cities.get(nPCity);
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        mCityPicker.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                // The wheel index is applied both to the name list and to the selected province's
                // City list, which relies on the two lists being in the same order.
                String city = mCitisDatasMap.get(mCurrentProvice).get(id);
                if (!mCurrentCity.equals(city)) {

                    selectCity = ProviceSelectView.this.cities.get(selectProviceId).getCityList().get(id);
                    mCurrentCity = city;
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        boxBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addrPopWindow.dismiss();
            }
        });

        boxBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is rejected in four cases: nothing is loaded, the city is in this list,
                // the province is Guangdong and the city is anything but Shenzhen, or the province
                // is one of the three named below. Only otherwise is the address handed over.
                String[] errArr = {"临沧市", "保山市", "德宏傣族景颇族自治州", "普洱市", "红河哈尼族彝族自治州", "西双版纳傣族自治州", "怒江傈僳族自治州", "文山壮族苗族自治州"};
                for (int i = 0; i < errArr.length; i++) {
                    // The null check sits inside the loop but runs on the first pass, before any
                    // name is compared.
                    if (selectProvice == null || selectCity == null) {
                        PromptToast.makeText(context, "请选选择省市", false).show();
                        return;
                    }
                    if (errArr[i].equals(selectCity.getName())) {
                        PromptToast.makeText(Utils.getContext(), "当前选择的地区已被禁止请重新选择", false).show();
                        return;
                    }
                }
                if ("广东省".equals(selectProvice.getName()) && !"深圳市".equals(selectCity.getName())) {
                    PromptToast.makeText(Utils.getContext(), "当前选择的地区已被禁止请重新选择", false).show();
                    return;
                }
                if ("山西省".equals(selectProvice.getName()) || "青海省".equals(selectProvice.getName()) || "西藏自治区".equals(selectProvice.getName())) {
                    PromptToast.makeText(Utils.getContext(), "当前选择的地区已被禁止请重新选择", false).show();
                    return;
                }
                proviceView.setAddress(selectProvice, selectCity);
                addrPopWindow.dismiss();
            }
        });
        getCityList();
    }

    /**
     * The loading view stays until the request ends. On error it shows a failure message instead,
     * and the wheels stay empty.
     */
    public void getCityList() {
        qmuiEmptyView.show(true);
        new CityLoader().getCityList()
                .subscribe(new Consumer<List<City>>() {
                    @Override
                    public void accept(List<City> cities) throws Exception {
                        qmuiEmptyView.hide();
                        initUI(cities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        qmuiEmptyView.show("地址获取失败", null);
                    }
                });
    }

    /**
     * Replaces cities and seeds both selections from the first province and its first city. It
     * then builds the province name list and the city-name map for the wheels. The map is added
     * to, not cleared, so a second load overwrites entries by province name. It always returns
     * true.
     */
    protected boolean initUI(List<City> provinceList) {
        cities = provinceList;
        if (provinceList != null && !provinceList.isEmpty()) {
            selectProvice = provinceList.get(0);
            mCurrentProvice = provinceList.get(0).getName();
            List<City> cityList = provinceList.get(0).getCityList();
            if (cityList != null && !cityList.isEmpty()) {
                selectCity = cityList.get(0);
                mCurrentCity = selectCity.getName();
            }
        }
        mProvinceDatas = new ArrayList<>();
        for (int i = 0; i < provinceList.size(); i++) {
            mProvinceDatas.add(provinceList.get(i).getName());
            List<City> cityList = provinceList.get(i).getCityList();
            ArrayList<String> citisDatas = new ArrayList<>();
            for (int j = 0; j < cityList.size(); j++) {
                citisDatas.add(cityList.get(j).getName());
            }
            mCitisDatasMap.put(provinceList.get(i).getName(), citisDatas);
        }
        mProvincePicker.setData(mProvinceDatas);
        mProvincePicker.setDefault(0);
        mCurrentProvice = mProvinceDatas.get(0);
        ArrayList<String> cities = mCitisDatasMap.get(mCurrentProvice);
        mCityPicker.setData(cities);
        mCityPicker.setDefault(0);
        mCurrentCity = cities.get(0);
        return true;
    }

    /**
     * The popup spans the full screen width at 40% of the screen height, so a 2000-pixel-tall
     * screen gives an 800-pixel popup.
     */
    private void calWidthAndHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mWidth = outMetrics.widthPixels;
        mHeight = (int) (outMetrics.heightPixels * 0.4);
    }
}
