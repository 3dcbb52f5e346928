/*
 * Holds the profile fields a user edits, each as text. A field left null counts as unset, which is
 * how a partial update is expressed. Every field has a getter and a setter except avatar, which
 * can only be set.
 */
package com.mb.bestanswer.network.request;

/**
 * The body of user/update. Only the fields that are set are sent, and the server changes only
 * those. gender is "1" or "2".
 */
public class PersonalRequest {
    private String nickname;
    /**
     * A String, so the "1" or "2" travels as text, not as a number.
     */
    private String gender;
    private String birthday;
    private String province;
    private String city;
    /**
     * Has no getter, so code that reads a request back sees every field but this one.
     */
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
