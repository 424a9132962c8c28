/*
 * Holds a person's record as plain mutable data: identity and contact fields, work and education
 * details, a token, a nested member record and fields about incomplete information. Every accessor
 * only reads or assigns its public field without validation, so direct field writes and setter
 * calls are interchangeable. The fields are independent of one another; for example, nothing here
 * keeps is_need_perfect_info in step with imperfect_infos. Unset strings and lists read as null,
 * unset ints as 0 and the boolean as false.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class BindPhoneBean {

    public String cert_status;
    public String created_time;
    public String education;
    public String hospital_name;
    public String hospital_offices;
    /**
     * id and user_id are both strings kept separately; setting one leaves the other unchanged.
     */
    public String id;
    /**
     * is_summit, sex and type are plain ints; the class accepts any int and gives no meaning to
     * particular values.
     */
    public int is_summit;
    public String job_title;
    /**
     * Null until assigned; getMember returns the stored reference, so callers reading member
     * fields must check for null first.
     */
    public MemberBean member;
    public String name;
    public String nick_name;
    public String post;
    public String registration_id;
    public String school;
    public int sex;
    public String specialty;
    public String tel;
    /**
     * Stored and returned unchanged; the class does not build, parse or check it.
     */
    public String token;
    public int type;
    public String union_open_id;
    public String unionid;
    public String updated_time;
    public String user_id;
    public String work_unit;

    public String message;
    /**
     * A boolean field, so its getter follows the is-prefix form and is named
     * isIs_need_perfect_info rather than getIs_need_perfect_info.
     */
    public boolean is_need_perfect_info;
    /**
     * Stored and returned by reference; an empty list and null are both kept as given, so callers
     * must handle each.
     */
    public List<String> imperfect_infos;

    public String getRegistration_id() {
        return registration_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    /**
     * Declared among the methods rather than with the other fields, yundou is still an ordinary
     * public int field with getYundou and setYundou below.
     */
    public int yundou;

    public String getCert_status() {
        return cert_status;
    }

    public void setCert_status(String cert_status) {
        this.cert_status = cert_status;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getHospital_offices() {
        return hospital_offices;
    }

    public void setHospital_offices(String hospital_offices) {
        this.hospital_offices = hospital_offices;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_summit() {
        return is_summit;
    }

    public void setIs_summit(int is_summit) {
        this.is_summit = is_summit;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnion_open_id() {
        return union_open_id;
    }

    public void setUnion_open_id(String union_open_id) {
        this.union_open_id = union_open_id;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWork_unit() {
        return work_unit;
    }

    public void setWork_unit(String work_unit) {
        this.work_unit = work_unit;
    }

    public int getYundou() {
        return yundou;
    }

    public void setYundou(int yundou) {
        this.yundou = yundou;
    }

    /**
     * Nested record for member data; idX and nameX are separate from the outer id and name fields,
     * and open_id is separate from union_open_id and unionid.
     */
    public static class MemberBean {

        public String idX;
        public String nameX;
        public String open_id;

        public String getIdX() {
            return idX;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public String getNameX() {
            return nameX;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns false until a setter or direct write assigns true, because a boolean field starts as
     * false.
     */
    public boolean isIs_need_perfect_info() {
        return is_need_perfect_info;
    }

    public void setIs_need_perfect_info(boolean is_need_perfect_info) {
        this.is_need_perfect_info = is_need_perfect_info;
    }

    public List<String> getImperfect_infos() {
        return imperfect_infos;
    }

    public void setImperfect_infos(List<String> imperfect_infos) {
        this.imperfect_infos = imperfect_infos;
    }
}
