/*
 * Holds the user's profile as public fields read through getters: identity and contact strings,
 * hospital and school data, address and location, two int codes and one boolean. No setters exist,
 * so the object is read after being filled from outside. Any field left out stays null, 0 or
 * false.
 */
package com.lanlano.icu.bean;

/**
 * The signed-in user's profile, as /my/info returns it.
 */
public class UserInfoBean {

    public String id;
    public String name;
    public String tel;
    public String hospital_name;
    public String hospital_offices;
    public String birthday;
    public String email;
    /**
     * sex and type are ints holding codes that the class does not check or map to text.
     */
    public int sex;
    public int type;
    public String job_title;
    public String education;
    public String receiving_address;
    public String cert_status;
    public String avatar;
    public String province;
    public String city;
    public String post;
    public String school;
    public String specialty;
    public String work_unit;
    /**
     * Its getter is named isIs_need_perfect_info, with the prefix doubled, so search for that name
     * when looking for callers.
     */
    public boolean is_need_perfect_info;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getHospital_offices() {
        return hospital_offices;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getEducation() {
        return education;
    }

    public String getReceiving_address() {
        return receiving_address;
    }

    public String getCert_status() {
        return cert_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getPost() {
        return post;
    }

    public String getSchool() {
        return school;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getWork_unit() {
        return work_unit;
    }

    public boolean isIs_need_perfect_info() {
        return is_need_perfect_info;
    }
}
