/*
 * Lets the user drill down from province to city to hospital, or search hospitals by keyword, and
 * returns the choice to the caller in an Intent. The int level (1, 2 or 3) decides which list the
 * shared StringAdapter shows, what the title reads, how a tap is handled and how far goBack steps.
 * Each level's list is fetched through ApiService. The tapped province and city are kept in fields
 * so that later requests and the result carry them. A successfully loaded or searched hospital
 * list ends with a fallback entry; tapping it opens an InputDialog whose typed text becomes the
 * returned hospital.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HospitalBean;
import com.lanlano.icu.bean.HttpResultBean;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.StringAdapter;
import app.dialog.InputDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择医院
 */
public class SelectHospitalActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener<String> {

    /**
     * These view fields are filled by SelectHospitalActivity_ViewBinding and set back to null by
     * its unbind.
     */
    public EditText selectHospitalEt;
    public TextView selectHospitalSearchTv;
    public RecyclerView selectHospitalRv;
    public TextView apptitleTitleTv;
    public TextView selectHospitalSearchNodata_tv;
    public LinearLayout selectHospitalSearchLlt;
    public StringAdapter adapter;

    /**
     * There is one list per level plus the keyword results, and adapter.setData switches the
     * display between them as the level or search state changes.
     */
    public List<String> provinces = new ArrayList<>();
    public List<String> cities = new ArrayList<>();
    public List<String> hospitals = new ArrayList<>();
    public List<String> searchResults = new ArrayList<>();

    /**
     * 取搜索关键词时的选中省
     */
    public String selectedProvince = "暂无";
    /**
     * 取搜索关键词时的选中市
     */
    public String selectedCity = "暂无";
    /**
     * Set only when a hospital row is tapped at level 3, just before the result is returned.
     */
    public String selectedHospital;

    /**
     * Packs hospital, province and city under the extras hospital, selectProvince and selectCity,
     * sets result code 0 and closes the screen; both a level-3 tap and the manual-entry dialog end
     * here.
     */
    public final void setResultAndFinish(String hospital, String province, String city) {
        Intent intent = new Intent();
        intent.putExtra("hospital", hospital);
        intent.putExtra("selectProvince", province);
        intent.putExtra("selectCity", city);
        setResult(0, intent);
        finish();
    }

    /**
     * 1：选择省、2：选择市、3：选择医院
     */
    public int level = 1;

    @Override
    public void loadData() {
        // The loading indicator is hidden in the callback on success and on failure alike.
        showLoading();
        ApiService.getProvinces(new ApiCallback() {
            @Override
            public void onResult(int result, HttpResultBean httpResultBean) {
                if (result == 200) {
                    // A parse failure is caught here so that hideLoading below still runs; the
                    // list on screen then stays as it was.
                    try {
                        List<String> provinceList = GsonUtil.convertToList(httpResultBean.getData(), String.class);
                        // A null result keeps the previous provinces rather than clearing them.
                        if (provinceList != null) {
                            provinces = provinceList;
                        }
                        // The adapter is handed the list again because provinces may now refer to
                        // a different list object than the one given to the builder.
                        adapter.setData(provinces);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(R.string.request_failed);
                }
                hideLoading();
            }
        });
    }

    @Override
    public void initView() {
        // The screen opens at level 1, so title and adapter start on the province list, which
        // stays empty until loadData's callback fills it.
        apptitleTitleTv.setText(R.string.province);
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(this);
        builder.setLayoutId(R.layout.item_cityview);
        builder.setData(provinces);
        adapter = new StringAdapter(builder);
        adapter.setItemDataClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        selectHospitalRv.setLayoutManager(manager);
        selectHospitalRv.setAdapter(adapter);

        selectHospitalEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied search box matters: the keyword results are dropped and the list
                // for the current level comes back, so clearing the text undoes a search without
                // changing level.
                if (s != null && s.length() == 0) {

                    /**
                     * 清除搜索结果
                     */
                    searchResults.clear();
                    selectHospitalSearchNodata_tv.setVisibility(View.GONE);

                    if (level == 1) {
                        apptitleTitleTv.setText(R.string.province);
                        adapter.setData(provinces);
                    } else if (level == 2) {
                        adapter.setData(cities);
                        apptitleTitleTv.setText(R.string.city);
                    } else if (level == 3) {
                        apptitleTitleTv.setText(R.string.hospital);

                        adapter.setData(hospitals);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Steps one level up instead of closing, except at level 1 where the screen finishes;
     * selectedProvince and selectedCity are not reset, and the next tap overwrites them.
     */
    public final void goBack() {
        if (level == 1) {
            finish();
        } else if (level == 2) {
            level = 1;
            adapter.setData(provinces);
            apptitleTitleTv.setText(R.string.province);
        } else if (level == 3) {
            // level is lowered before the text is cleared so that, if the watcher reacts to the
            // empty text, it restores cities and not hospitals.
            level = 2;
            searchResults.clear();
            selectHospitalEt.setText("");
            adapter.setData(cities);
            apptitleTitleTv.setText(R.string.city);

            // The search bar is made visible only once a hospital list has loaded, so leaving
            // level 3 hides it again.
            selectHospitalSearchLlt.setVisibility(View.GONE);
            selectHospitalSearchNodata_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware Back is routed through goBack so it walks up the levels; returning false
        // reports the event as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selecthospital;
    }

    /**
     * Handles the back icon and the search text, both wired to this method in
     * SelectHospitalActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                goBack();
                break;
            case R.id.selectHospitalSearchTv:
                String keyword = selectHospitalEt.getText().toString();
                // A keyword of only whitespace counts as blank and sends no request.
                if (StringUtils.isBlank(keyword)) {
                    showToast(R.string.keyword_required);
                } else {
                    searchResults.clear();
                    showLoading();
                    Map<String, Object> params = new HashMap<>();
                    // Province and city are whatever was last tapped, or the initial field values
                    // if nothing was.
                    params.put("province", selectedProvince);
                    params.put("city", selectedCity);
                    params.put("keyword", keyword);
                    ApiService.getHospitals(params, new ApiCallback() {
                        @Override
                        public void onResult(int result, HttpResultBean httpResultBean) {
                            if (result == 200) {
                                List<HospitalBean> list = GsonUtil.convertToList(httpResultBean.getData(), HospitalBean.class);
                                // An empty or null result shows the no-data label but still yields
                                // a list holding just the fallback entry; unlike the level-2 load,
                                // blank names are not filtered out here.
                                if (list != null && list.size() > 0) {
                                    for (HospitalBean hospitalBean : list) {
                                        searchResults.add(hospitalBean.getName());
                                    }
                                    selectHospitalSearchNodata_tv.setVisibility(View.GONE);
                                } else {
                                    selectHospitalSearchNodata_tv.setVisibility(View.VISIBLE);
                                }
                                // The fallback entry is always last, so manual entry stays
                                // possible after any successful search.
                                searchResults.add(getResources().getString(R.string.cannotFindHosptial));
                                adapter.setData(searchResults);
                                apptitleTitleTv.setText(R.string.hospital);
                            } else {
                                // On failure the adapter is not updated, so the previous list
                                // stays on screen while searchResults is empty.
                                showToast(R.string.request_failed);
                            }
                            hideLoading();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onItemDataClick(View view, int position, String data) {
        // The fallback entry is recognised by comparing the tapped text with the string resource,
        // whatever its position in the list.
        if (getResources().getString(R.string.cannotFindHosptial).equals(data)) {
            //查找不到时的操作
            InputDialog dialog = new InputDialog(this);
            dialog.show();
            dialog.setHint(getResources().getString(R.string.inputyourhospital));
            dialog.setListener(new InputDialog.InputListener() {
                @Override
                public void onInput(String content) {
                    dialog.dismiss();
                    // The typed text becomes the hospital, returned with the province and city
                    // chosen so far.
                    setResultAndFinish(content, selectedProvince, selectedCity);
                }
            });
        } else {
            if (level == 1) {
                showLoading();
                // level advances before the request and drops back to 1 if the request fails.
                level = 2;
                selectedProvince = data;
                Map<String, Object> params = new HashMap<>();
                params.put("province", selectedProvince);
                ApiService.getCities(params, new ApiCallback() {
                    @Override
                    public void onResult(int result, HttpResultBean httpResultBean) {
                        if (result == 200) {
                            List<String> cityList = GsonUtil.convertToList(httpResultBean.getData(), String.class);
                            // A null list leaves cities as it was, which may still hold a
                            // previously chosen province's cities.
                            if (cityList != null) {
                                cities = cityList;
                            }
                            adapter.setData(cities);
                            apptitleTitleTv.setText(R.string.city);
                        } else {
                            level = 1;
                            showToast(R.string.request_failed);
                        }
                        hideLoading();
                    }
                });
            } else if (level == 2) {
                showLoading();
                // level advances before the request and drops back to 2 if the request fails.
                level = 3;
                selectedCity = data;
                Map<String, Object> params = new HashMap<>();
                params.put("province", selectedProvince);
                params.put("city", selectedCity);
                ApiService.getHospitals(params, new ApiCallback() {
                    @Override
                    public void onResult(int result, HttpResultBean httpResultBean) {
                        // The list is emptied before the result is checked, so a failed request
                        // also discards the previous hospitals.
                        hospitals.clear();
                        if (result == 200) {
                            List<HospitalBean> list = GsonUtil.convertToList(httpResultBean.getData(), HospitalBean.class);
                            if (list != null && list.size() > 0) {
                                for (HospitalBean hospitalBean : list) {
                                    // Blank names are skipped: for names A, empty, B the list
                                    // becomes A, B and then the fallback entry.
                                    if(StringUtils.isNotBlank(hospitalBean.getName())){
                                        hospitals.add(hospitalBean.getName());
                                    }
                                }
                            }
                            hospitals.add(getResources().getString(R.string.cannotFindHosptial));
                            adapter.setData(hospitals);
                            apptitleTitleTv.setText(R.string.hospital);
                            // The keyword search bar appears only from here on, once a province
                            // and city are chosen.
                            selectHospitalSearchLlt.setVisibility(View.VISIBLE);
                        } else {
                            level = 2;
                            showToast(R.string.request_failed);
                        }
                        hideLoading();
                    }
                });
            } else if (level == 3) {
                // At level 3 a tap is final and returns hospital, province and city.
                selectedHospital = data;
                setResultAndFinish(selectedHospital, selectedProvince, selectedCity);
            }
        }
    }
}
