/*
 * Collects a user's profile for one of several identity codes and submits it with
 * HttpRequest.updateMyInfo. loadData fetches the identities and the hospital and school
 * recommendations, and fills the fixed education list. initView binds every tappable row to
 * onClick. Identity, job title and education share one WheelView inside informationLlt, and
 * pickerMode records which list the wheel holds so InformationCommit reads the right one. Hospital
 * and school rows open SelectHospitalDialog, driven by nested callbacks that write the chosen bean
 * back into this activity. An identity must be confirmed before job titles can load, because that
 * request is keyed by the identity's code.
 */
package com.lanlano.icu.avtivity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.SelectDepartmentDialog
import app.dialog.SelectHospitalDialog
import app.util.PrefsHelper
import app.util.StringUtils
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lanlano.icu.ICUService
import com.lanlano.icu.R
import com.lanlano.icu.bean.HospitalBean
import com.lanlano.icu.bean.ISelectHospitalBean
import com.lanlano.icu.bean.IdentityBean
import com.lanlano.icu.bean.JobTitlesBean
import com.lanlano.icu.bean.OfficesBean
import com.lanlano.icu.bean.RecommendDataBean
import com.lanlano.icu.bean.SchoolsBean
import com.lanlano.icu.bean.UpdateMyInfoBean
import com.lanlano.icu.http.base.BaseResponseStatus
import com.lanlano.icu.http.base.HttpRequest
import com.lanlano.icu.http.base.HttpSimpleCallback

/**
 * Implements View.OnClickListener itself, so every registered view funnels into the one onClick
 * below and is told apart by its id.
 */
class InformationActivity : BaseActivity(), View.OnClickListener {
    /**
     * Written by SchoolPickerCallback on confirm; a row that is not a SchoolsBean sets it to null.
     */
    private var selectedSchool: SchoolsBean? = null

    /**
     * Written by HospitalPickerCallback on confirm; a row that is not a HospitalBean sets it to
     * null, and a custom typed name leaves it unchanged.
     */
    private var selectedHospital: HospitalBean? = null

    /**
     * Only a second-level office lands here; a first-level pick just loads its children.
     */
    private var selectedOffice: OfficesBean? = null

    /**
     * Last education confirmed from the wheel.
     */
    var selectedEducation: String? = null

    /**
     * Compared with pickerMode to mark the wheel as holding identityList; its 0 must stay distinct
     * from jobTitleMode and educationMode.
     */
    var identityMode = 0
    /**
     * Filled in loadData with five fixed entries; the wheel row confirmed in InformationCommit
     * indexes straight into it.
     */
    var educationList: MutableList<String> = mutableListOf()


    /**
     * 选项选择框
     */
    var selectedIdentity: IdentityBean? = null
    /**
     * Set from the wheel, but submission reads the job text view rather than this field.
     */
    var selectedJobTitle: JobTitlesBean? = null

    /**
     * Replaced by loadIdentities on success; while empty, the identity tap fetches instead of
     * opening the wheel.
     */
    var identityList: List<IdentityBean> = ArrayList()
    /**
     * Emptied whenever a new identity is confirmed, so titles for a previous identity are never
     * shown for the new one.
     */
    var jobTitleList: List<JobTitlesBean> = ArrayList()
    /**
     * Holds the latest hospital search results followed by the appended other entry; onSearch
     * clears it in place before each request.
     */
    var hospitalList: List<HospitalBean> = ArrayList()
    /**
     * First-level offices, fetched once with parent_id 0 and reused by later department dialogs.
     */
    var officeList: List<OfficesBean> = ArrayList()
    /**
     * Latest school search results plus the appended other entry, cleared by
     * SchoolPickerCallback.onSearch.
     */
    var schoolList: List<SchoolsBean> = ArrayList()
    /**
     * Starts at -1, which matches none of the three modes, so InformationCommit changes nothing
     * before any wheel was opened.
     */
    private var pickerMode = -1 // 0-identity
    /**
     * Constant tags compared against pickerMode; 1 and 2 must differ from each other and from
     * identityMode.
     */
    private var jobTitleMode = 1 // 1-job title
    private var educationMode = 2

    override fun getLayoutId(): Int {
        return R.layout.activity_information
    }

    /**
     * Starts three independent requests whose replies may arrive in any order; only loadIdentities
     * shows the loading indicator.
     */
    override fun loadData() {
        // 获取身份
        loadIdentities()
        loadRecommendedHospitals()
        loadRecommendedSchools()

        // Insertion order is the wheel order: index 0 is the first entry added.
        educationList.add("博士")
        educationList.add("硕士")
        educationList.add("本科")
        educationList.add("专科")
        educationList.add("高中/中专")
    }

    /**
     * Registers this activity for every view onClick dispatches on, configures the shared wheel
     * and prefills the name.
     */
    override fun initView() {
        var titletv = findViewById<TextView>(R.id.apptitle_title_tv)
        titletv.text = "完善资料"

        // Views
        findViewById<LinearLayout>(R.id.apptitle_left_llt).setOnClickListener(this)
        findViewById<TextView>(R.id.InformationCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.InformationCommit).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.informationLlt).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.informationLlt2).setOnClickListener(this)
        findViewById<TextView>(R.id.infomation_agreement_tv).setOnClickListener(this)

        findViewById<LinearLayout>(R.id.information_identity_llt).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.information_hospital_llt).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.information_departments_llt).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.information_job_llt).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.information_school_llt).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.information_education_llt).setOnClickListener(this)

        findViewById<Button>(R.id.login_login_bt).setOnClickListener(this)

        var wheelview = findViewById<WheelView>(R.id.wheelViewInformation)
        // Non-cyclic, so the wheel stops at the first and last entries instead of wrapping.
        wheelview.setCyclic(false)
        wheelview.setLineSpacingMultiplier(2f)

        // The prefilled name is what the submit branch reads and checks for blank.
        findViewById<EditText>(R.id.information_name_tv).setText(PrefsHelper.getUsername())
    }

    /**
     * Only stores the list; it does not open the wheel, so after a first tap that triggered this
     * fetch, the next identity tap shows it. A failed or null reply keeps the previous list.
     */
    fun loadIdentities() {
        showLoading()
        HttpRequest.getIdentityList(object : HttpSimpleCallback<List<IdentityBean>>() {
            override fun onGetResult(status: BaseResponseStatus, data: List<IdentityBean>?) {
                hideLoading()
                if (status.isSuccess && data != null) {
                    identityList = data
                }
            }
        })
    }

    /**
     * Needs a confirmed identity because the request sends its code as identity_no; without one it
     * toasts and returns before any network call. On success it fills the wheel, selects row 0 and
     * shows the overlay, so the tap that caused the fetch still opens the picker once data
     * arrives.
     */
    fun loadJobTitles() {
        if (selectedIdentity == null) {
            showToast("请选择身份")
            return
        }

        val params = HashMap<String, Any>()
        params["identity_no"] = selectedIdentity!!.getCode()
        showLoading()
        HttpRequest.getJobTitles(params, object : HttpSimpleCallback<List<JobTitlesBean>>() {
            override fun onGetResult(status: BaseResponseStatus, data: List<JobTitlesBean>?) {
                hideLoading()
                if (status.isSuccess && data != null) {
                    jobTitleList = data

                    findViewById<WheelView>(R.id.wheelViewInformation).setAdapter(ArrayWheelAdapter(jobTitleList))
                    findViewById<WheelView>(R.id.wheelViewInformation).currentItem = 0
                    findViewById<LinearLayout>(R.id.informationLlt).visibility = View.VISIBLE
                }
            }

        })
    }

    /**
     * Dispatches by view id; a null view or an unlisted id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Checks run in a fixed order and the first failure toasts and returns: identity,
            // name, then the fields of the identity's group, then the agreement box.
            R.id.login_login_bt -> {
                if (selectedIdentity == null) {
                    showToast("请选择身份")
                    return
                }
                val username = findViewById<EditText>(R.id.information_name_tv).text.toString()
                if (StringUtils.isBlank(username)) {
                    showToast("请输入姓名")
                    return
                }

                // Member fields go into a nested map; the outer map carries only the identity code
                // as type and this map as member.
                val memberParams = HashMap<String, Any>()
                memberParams["name"] = username

                // 信息提交
                if (1001 == selectedIdentity?.getCode() || 1002 == selectedIdentity?.getCode() ||
                        1003 == selectedIdentity?.getCode() || 1004 == selectedIdentity?.getCode()) {
                    // Values come from the text views, so a typed custom hospital or a value
                    // prefilled from PrefsHelper passes, not just a picked bean.
                    val hospital = findViewById<TextView>(R.id.information_hospital_tv).text.toString()
                    if (StringUtils.isBlank(hospital)) {
                        showToast("请选择医院")
                        return
                    }
                    val department = findViewById<TextView>(R.id.information_departments_tv).text.toString()
                    if (StringUtils.isBlank(department)) {
                        showToast("请选择科室")
                        return
                    }
                    val job = findViewById<TextView>(R.id.information_job_tv).text.toString()
                    if (StringUtils.isBlank(job)) {
                        showToast("请选择职称")
                        return
                    }

                    memberParams["hospital_name"] = hospital
                    memberParams["hospital_offices"] = department
                    memberParams["job_title"] = job
                } else if (1005 == selectedIdentity?.getCode()) {
                    // School and education come from picker text views; the major is free text
                    // from an EditText.
                    val school = findViewById<TextView>(R.id.information_school_tv).text.toString()
                    if (StringUtils.isBlank(school)) {
                        showToast("请选择学校")
                        return
                    }
                    val major = findViewById<EditText>(R.id.information_major_et).text.toString()
                    if (StringUtils.isBlank(major)) {
                        showToast("请填写专业")
                        return
                    }
                    val education = findViewById<TextView>(R.id.information_education_tv).text.toString()
                    if (StringUtils.isBlank(education)) {
                        showToast("请选择学历")
                        return
                    }
                    memberParams["school"] = school
                    memberParams["specialty"] = major
                    memberParams["education"] = education
                } else if (1006 == selectedIdentity?.getCode() || 1007 == selectedIdentity?.getCode()) {
                    // Unit and post are free text. A code outside the three groups skips straight
                    // to the agreement check with only the name in memberParams.
                    val organization = findViewById<EditText>(R.id.information_other_unit_et).text.toString()
                    if (StringUtils.isBlank(organization)) {
                        showToast("请填写单位名称")
                        return
                    }
                    val duty = findViewById<EditText>(R.id.information_other_duty_et).text.toString()
                    if (StringUtils.isBlank(duty)) {
                        showToast("请填写职务")
                        return
                    }
                    memberParams["work_unit"] = organization
                    memberParams["post"] = duty
                }

                // 用户协议
                val isAgree = findViewById<CheckBox>(R.id.information_check_box).isChecked
                // The agreement box is checked last, after all field errors, so an unchecked box
                // is reported only once the form is complete.
                if (!isAgree) {
                    showToastResource(R.string.read_agreement)
                    return
                }

                val params = HashMap<String, Any>()
                // The !! holds because the first check in this branch already returned when no
                // identity was selected.
                params["type"] = selectedIdentity!!.getCode()
                params["member"] = memberParams

                showLoading()
                // On success the response cookie and token are stored before tryAutoLogin is
                // called, then the activity closes; on failure the server message is shown and the
                // form stays open.
                HttpRequest.updateMyInfo(params, object : HttpSimpleCallback<UpdateMyInfoBean>() {
                    override fun onGetResult(status: BaseResponseStatus, data: UpdateMyInfoBean?) {
                        hideLoading()
                        if (status.isSuccess) {
                            PrefsHelper.setCookie(status.responseCookie)
                            PrefsHelper.setToken(data?.token)

                            ICUService.getInstance().tryAutoLogin()

                            showToast("提交成功")
                            finish()
                        } else {
                            showToast(status.message)
                        }
                    }
                })
            }
            // Opens the shared search dialog for schools; the recommendations are passed as a new
            // mutable list, so the dialog's edits do not touch recommendedSchools.
            R.id.information_school_llt -> {
                // 选择学校
                var dialog = SelectHospitalDialog(this)
                dialog.setContentView(R.layout.dialog_select_hospital)
                dialog.show()
                dialog.setHint("请输入学校名称")
                dialog.setItemsShowingEmpty(recommendedSchools.toMutableList(), false)
                dialog.setOnHospitalListener(SchoolPickerCallback(this, dialog))
            }
            // Two-level picker: the listener is attached first, and the dialog is shown only after
            // the first-level data is set, either from cache or once the fetch succeeds.
            R.id.information_departments_llt -> {
                var dialog = SelectDepartmentDialog(this)
                dialog.setContentView(R.layout.dialog_select_department)
                dialog.setOnDepartmentListener(object : SelectDepartmentDialog.DepartmentListener {
                    override fun onDepartmentSelected(department: Int, data: OfficesBean) {
                        // Level 0 fetches that office's children, sending the id as a string (id
                        // 12 gives "12"), and hands them to the dialog as secondaryData; a failed
                        // or null reply leaves the second column unchanged.
                        if (department == 0) {
                            // first-level selected
                            var params = HashMap<String, Any>()
                            params["parent_id"] = "" + data.id
                            showLoading()
                            HttpRequest.getOffices(params, object : HttpSimpleCallback<List<OfficesBean>>() {
                                override fun onGetResult(status: BaseResponseStatus, data: List<OfficesBean>?) {
                                    hideLoading()
                                    if (status.isSuccess) {
                                        if (data != null) {
                                            dialog.secondaryData = data
                                        }
                                    }
                                }
                            })
                        } else if (department == 1) {
                            // second-level selected
                            selectedOffice = data
                            // Only a level-1 pick sets selectedOffice, fills the text view and
                            // closes the dialog.
                            findViewById<TextView>(R.id.information_departments_tv).setText(selectedOffice?.title)
                            dialog.dismiss()
                        }
                    }
                })

                // Fetched once; if the first fetch fails or returns null, no dialog appears and
                // the next tap tries again.
                if (officeList.size == 0) {
                    // load first-level offices
                    var params = HashMap<String, Any>()
                    params["parent_id"] = 0
                    showLoading()
                    HttpRequest.getOffices(params, object : HttpSimpleCallback<List<OfficesBean>>() {
                        override fun onGetResult(status: BaseResponseStatus, data: List<OfficesBean>?) {
                            hideLoading()
                            if (status.isSuccess) {
                                if (data != null) {
                                    officeList = data
                                    dialog.primaryData = officeList
                                    dialog.show()
                                }
                            }
                        }
                    })
                } else {
                    dialog.primaryData = officeList
                    dialog.show()
                }
            }
            // Same dialog as the school row, seeded with hospital recommendations and driven by
            // HospitalPickerCallback.
            R.id.information_hospital_llt -> {
                var dialog = SelectHospitalDialog(this)
                dialog.setContentView(R.layout.dialog_select_hospital)
                dialog.show()
                dialog.setHint("请输入医院名称")
                dialog.setItemsShowingEmpty(recommendedHospitals.toMutableList(), false)
                dialog.setOnHospitalListener(HospitalPickerCallback(this, dialog))
            }
            R.id.information_job_llt -> {
                // pickerMode is set before any fetch, so the wheel opened by loadJobTitles'
                // callback is confirmed as a job title.
                pickerMode = jobTitleMode
                // The fetched job titles are reused on later taps until an identity is picked again.
                if (jobTitleList.size == 0) {
                    loadJobTitles()
                } else {
                    findViewById<WheelView>(R.id.wheelViewInformation).setAdapter(ArrayWheelAdapter(jobTitleList))
                    findViewById<WheelView>(R.id.wheelViewInformation).currentItem = 0
                    findViewById<LinearLayout>(R.id.informationLlt).visibility = View.VISIBLE
                }
            }
            // Education needs no request: the fixed list is shown at once.
            R.id.information_education_llt -> {
                pickerMode = educationMode
                findViewById<WheelView>(R.id.wheelViewInformation).setAdapter(ArrayWheelAdapter(educationList))
                findViewById<WheelView>(R.id.wheelViewInformation).currentItem = 0
                findViewById<LinearLayout>(R.id.informationLlt).visibility = View.VISIBLE
            }
            R.id.information_identity_llt -> {
                // If identities failed or have not arrived, this tap only refetches; a later tap
                // opens the wheel.
                pickerMode = identityMode
                if (identityList.size == 0) {
                    loadIdentities()
                } else {
                    findViewById<WheelView>(R.id.wheelViewInformation).setAdapter(ArrayWheelAdapter(identityList))
                    findViewById<WheelView>(R.id.wheelViewInformation).currentItem = 0
                    findViewById<LinearLayout>(R.id.informationLlt).visibility = View.VISIBLE
                }
            }
            R.id.InformationCancel -> {
                // Cancel hides the overlay without reading the wheel, so earlier selections stay
                // as they were.
                findViewById<LinearLayout>(R.id.informationLlt).visibility = View.GONE
            }
            // Hides the overlay, then reads the wheel's current row from the list pickerMode
            // names. Example: pickerMode 2 with row 1 selected gives educationList[1], the second
            // entry added in loadData.
            R.id.InformationCommit -> {
                findViewById<LinearLayout>(R.id.informationLlt).visibility = View.GONE
                if (pickerMode == identityMode) {
                    selectedIdentity = identityList[findViewById<WheelView>(R.id.wheelViewInformation).currentItem]
                    // Job titles depend on identity_no, so the cached list is dropped and the next
                    // job tap refetches for this identity.
                    jobTitleList = ArrayList()
                    findViewById<TextView>(R.id.information_identity_tv)?.text = selectedIdentity?.getName()

                    // 信息填写
                    if (1001 == selectedIdentity?.getCode() || 1002 == selectedIdentity?.getCode()
                            || 1003 == selectedIdentity?.getCode() || 1004 == selectedIdentity?.getCode()) {
                        // Exactly one of the three forms is shown, and its fields are prefilled
                        // from PrefsHelper. The code groups match those the submit branch
                        // validates, so the visible form is the one checked.
                        findViewById<LinearLayout>(R.id.information_doctor_llt).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.information_student_llt).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.information_other_llt).visibility = View.GONE

                        findViewById<TextView>(R.id.information_hospital_tv).text = PrefsHelper.getHospitalName()
                        findViewById<TextView>(R.id.information_departments_tv).text = PrefsHelper.getHospitalOffices()
                        findViewById<TextView>(R.id.information_job_tv).text = PrefsHelper.getJobTitle()
                    } else if (1005 == selectedIdentity?.getCode()) {
                        findViewById<LinearLayout>(R.id.information_doctor_llt).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.information_student_llt).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.information_other_llt).visibility = View.GONE

                        findViewById<TextView>(R.id.information_school_tv).text = PrefsHelper.getSchool()
                        findViewById<EditText>(R.id.information_major_et).setText(PrefsHelper.getSpecialty())
                        findViewById<TextView>(R.id.information_education_tv).text = PrefsHelper.getEducation()
                    } else if (1006 == selectedIdentity?.getCode()
                            || 1007 == selectedIdentity?.getCode()) {
                        findViewById<LinearLayout>(R.id.information_doctor_llt).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.information_student_llt).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.information_other_llt).visibility = View.VISIBLE

                        findViewById<EditText>(R.id.information_other_unit_et).setText(PrefsHelper.getWorkUnit())
                        findViewById<EditText>(R.id.information_other_duty_et).setText(PrefsHelper.getPost())
                    }
                } else if (pickerMode == jobTitleMode) {
                    // Indexes jobTitleList, which is the list the wheel was last filled with while
                    // in job-title mode.
                    selectedJobTitle = jobTitleList[findViewById<WheelView>(R.id.wheelViewInformation).currentItem]
                    findViewById<TextView>(R.id.information_job_tv)?.text = selectedJobTitle?.job_title
                } else if (pickerMode == educationMode) {
                    selectedEducation = educationList[findViewById<WheelView>(R.id.wheelViewInformation).currentItem]
                    findViewById<TextView>(R.id.information_education_tv)?.text = selectedEducation
                }
            }
            R.id.informationLlt2 -> {

            }
            R.id.apptitle_left_llt -> {
                finish()
            }
            R.id.infomation_agreement_tv -> {
                // Opens the agreement screen with ProtocolType REG.
                var intent = Intent(this, UserAgreementActivity::class.java)
                intent.putExtra("ProtocolType", "REG")
                startActivity(intent)
            }
            R.id.informationLlt -> {
                // Tapping the overlay itself hides it like Cancel, without reading the wheel.
                findViewById<LinearLayout>(R.id.informationLlt).visibility = View.GONE
            }
        }
    }

    /**
     * Bridges SelectHospitalDialog events for hospitals back to the activity: confirming a row,
     * typing a custom name, or searching. It keeps both the activity and the dialog so the nested
     * search callback can reach them.
     */
    class HospitalPickerCallback(
        var activity: InformationActivity,
        var dialog: SelectHospitalDialog
    ) : SelectHospitalDialog.HospitalListener {
        override fun onConfirmPosition(position: Int) {
            // -1 is the dialog's no-row value; it toasts and leaves the dialog open.
            if (position == -1) {
                activity.showToast("请选择医院")
                return
            }

            // The position indexes the dialog's rows: the recommendations until a search, then a
            // copy of hospitalList, which holds the latest search results followed by the appended
            // "other" entry.
            activity.selectedHospital = dialog.dataList[position] as? HospitalBean
            // The text is read through ISelectHospitalBean, so recommendation rows also display,
            // even though the as? cast above gives null for them.
            activity.findViewById<TextView>(R.id.information_hospital_tv).setText((dialog.dataList[position] as ISelectHospitalBean).getItemText())
            dialog.dismiss()
        }

        override fun onCustomAdded(byUser: String) {
            // Only the text view changes; selectedHospital keeps whatever it held before.
            activity.findViewById<TextView>(R.id.information_hospital_tv).setText(byUser)
            dialog.dismiss()
        }

        override fun onSearch(keyword: String) {
            // A blank keyword toasts without a request. The list is emptied before the request so
            // that a reply with no hits leaves only the other entry.
            if (StringUtils.isBlank(keyword)) {
                activity.showToast("请输入医院名称")
                return
            }
            (activity.hospitalList as MutableList).clear()

            var params = HashMap<String, Any>()
            params["keyword"] = keyword
            activity.showLoading()
            HttpRequest.getHospitals(params, HospitalSearchCallback(this))
        }

        /**
         * Receives search results for the picker that started the request and refreshes that
         * picker's dialog.
         */
        class HospitalSearchCallback(
            var picker: HospitalPickerCallback
        ) : HttpSimpleCallback<List<HospitalBean>>() {
            override fun onGetResult(status: BaseResponseStatus, data: List<HospitalBean>?) {
                picker.activity.hideLoading()
                if (status.isSuccess) {
                    // 如果有搜索结果，新增搜索结果
                    if (data != null && data.size > 0) {
                        // Hits replace hospitalList; with none, it stays the list cleared in
                        // onSearch. Example: 3 hits plus the appended entry give 4 rows, the last
                        // at position 3 with id -999; 0 hits give that entry alone at position 0.
                        picker.activity.hospitalList = data
                    }

                    // 新增其他单位
                    var item = HospitalBean()
                    item.id = "-999"
                    item.name = "其他（请自行填写）"
                    (picker.activity.hospitalList as MutableList).add(item)

                    // The dialog gets a copy, and its rows are what onConfirmPosition's position
                    // indexes.
                    picker.dialog.setItems(picker.activity.hospitalList.toMutableList())
                }
            }

        }
    }

    /**
     * Same flow as HospitalPickerCallback, but it writes to schoolList, selectedSchool and the
     * school text view.
     */
    class SchoolPickerCallback(
        var activity: InformationActivity,
        var dialog: SelectHospitalDialog
    ) : SelectHospitalDialog.HospitalListener {
        override fun onConfirmPosition(position: Int) {
            if (position == -1) {
                activity.showToast("请选择学校")
                return
            }

            // as? gives null for any row that is not a SchoolsBean, including recommendation rows
            // and the appended other entry, which is built as a HospitalBean.
            activity.selectedSchool = dialog.dataList[position] as? SchoolsBean
            activity.findViewById<TextView>(R.id.information_school_tv).setText((dialog.dataList[position] as ISelectHospitalBean).getItemText())
            dialog.dismiss()
        }

        override fun onCustomAdded(byUser: String) {
            // Only the school text view changes; selectedSchool keeps its earlier value.
            activity.findViewById<TextView>(R.id.information_school_tv).setText(byUser)
            dialog.dismiss()
        }

        override fun onSearch(keyword: String) {
            // A blank keyword toasts and sends nothing; otherwise schoolList is emptied before the
            // request.
            if (StringUtils.isBlank(keyword)) {
                activity.showToast("请输入学校名称")
                return
            }
            (activity.schoolList as MutableList).clear()

            var params = HashMap<String, Any>()
            params["keyword"] = keyword
            activity.showLoading()
            HttpRequest.getSchools(params, SchoolSearchCallback(this))
        }

        class SchoolSearchCallback(
            var picker: SchoolPickerCallback
        ) : HttpSimpleCallback<List<SchoolsBean>>() {
            override fun onGetResult(status: BaseResponseStatus, data: List<SchoolsBean>?) {
                picker.activity.hideLoading()
                if (status.isSuccess) {
                    // 如果有搜索结果，新增搜索结果
                    if (data != null && data.size > 0) {
                        // Hits replace schoolList; with none, the cleared list remains and the
                        // dialog shows only the appended entry.
                        picker.activity.schoolList = data
                    }

                    // 新增其他单位
                    var item = HospitalBean()
                    // Same id and label as the hospital entry; the MutableList<Any> cast lets a
                    // HospitalBean go into the SchoolsBean-typed list.
                    item.id = "-999"
                    item.name = "其他（请自行填写）"
                    (picker.activity.schoolList as MutableList<Any>).add(item)

                    picker.dialog.setItems(picker.activity.schoolList.toMutableList())
                }
            }

        }
    }

    /**
     * Empty until hospitalRecommend succeeds with at least one item; a hospital dialog opened
     * before then is seeded with an empty list.
     */
    var recommendedHospitals = listOf<RecommendDataBean>()

    /**
     * Shows no loading indicator; a failed, null or empty reply keeps the current list.
     */
    fun loadRecommendedHospitals() {
        HttpRequest.hospitalRecommend(object : HttpSimpleCallback<List<RecommendDataBean>>() {
            override fun onGetResult(status: BaseResponseStatus, data: List<RecommendDataBean>?) {
                if (status.isSuccess) {
                    if (data != null && data.size > 0) {
                        recommendedHospitals = data
                    }
                }
            }
        })
    }

    /**
     * Empty until schoolRecommend succeeds with at least one item; it seeds every school dialog.
     */
    var recommendedSchools = listOf<RecommendDataBean>()

    /**
     * Same pattern as loadRecommendedHospitals: no indicator, and only a non-empty success
     * replaces the list.
     */
    fun loadRecommendedSchools() {
        HttpRequest.schoolRecommend(object : HttpSimpleCallback<List<RecommendDataBean>>() {
            override fun onGetResult(status: BaseResponseStatus, data: List<RecommendDataBean>?) {
                if (status.isSuccess) {
                    if (data != null && data.size > 0) {
                        recommendedSchools = data
                    }
                }
            }
        })
    }
}
